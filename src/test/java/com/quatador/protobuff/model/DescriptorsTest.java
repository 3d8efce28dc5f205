/*
 * Checks the generated protobuf model classes. One test loads every top-level class compiled into
 * the model package's output folder and asks each for its file descriptor. The other test writes a
 * nested message to bytes and parses it back.
 */
package com.quatador.protobuff.model;

import com.google.protobuf.Descriptors;

import org.junit.Test;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Every message class loads its descriptor, and a message across files parses what it writes. */
public class DescriptorsTest {

    @Test
    public void everyDescriptorLoadsWithItsDependencies() throws Exception {
        // The path is relative to the working directory, so the test must run from the project
        // root after compiling. Names containing $ are nested classes and are skipped, so only
        // outer classes are loaded and counted.
        String[] classes = new File("target/classes/com/quatador/protobuff/model").list();
        int loaded = 0;
        for (String name : classes) {
            if (name.contains("$")) {
                continue;
            }
            Class<?> outer = Class.forName("com.quatador.protobuff.model." + name.replace(".class", ""));
            Descriptors.FileDescriptor file = (Descriptors.FileDescriptor) outer.getMethod("getDescriptor").invoke(null);
            assertTrue(name, file.getMessageTypes().size() > 0);
            loaded++;
        }
        // This must equal the number of top-level classes in the folder. A class added to or
        // removed from the package changes it.
        assertEquals(39, loaded);
    }

    @Test
    public void aVideoWithItsUserAndSoundParsesWhatItWrites() throws Exception {
        PVideoInfoOuterClass.PVideoInfo video = PVideoInfoOuterClass.PVideoInfo.newBuilder()
                .setId("v1").setLikeCount(3)
                .setUser(PUserInfoOuterClass.PUserInfo.newBuilder().setId(1001).setName("An"))
                .setAudio(PAudioInfoOuterClass.PAudioInfo.newBuilder().setId(7).setTitle("Bài hát"))
                .addHashTags("vui").build();
        // Message equality compares every field, nested messages included, so the user, audio and
        // hash tag fields are checked too.
        assertEquals(video, PVideoInfoOuterClass.PVideoInfo.parseFrom(video.toByteArray()));
    }
}
