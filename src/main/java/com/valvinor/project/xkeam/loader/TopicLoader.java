/*
 * Fetches the audio topics of one category. execute sends a GET built from the category template,
 * passes the body through Util.unzipByteArray, then decodes it as protobuf, converts its topic
 * list and hands the result to the listener. Decoding errors and HTTP failures go to onFailure
 * instead.
 */
package com.valvinor.project.xkeam.loader;

import android.app.Activity;

import com.google.protobuf.InvalidProtocolBufferException;
import com.valvinor.project.xkeam.MyApplication;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.model.CategoryEntity;
import com.valvinor.project.xkeam.model.FullRespondTopicEntity;
import com.valvinor.project.xkeam.util.Util;
import com.loopj.android.http.DataAsyncHttpResponseHandler;
import com.quatador.protobuff.model.PCategoryInfoOuterClass;

import java.io.IOException;

import org.apache.http.Header;

public class TopicLoader {

    private final OnProcessDoneListener callback;
    private Activity context;
    private String categoryId;
    /**
     * Set only by the first constructor; the second leaves it null.
     */
    private CategoryEntity categoryEntity;

    public TopicLoader(Activity context, CategoryEntity categoryEntity, final OnProcessDoneListener<FullRespondTopicEntity> callback) {
        this.callback = callback;
        this.context=context;
        this.categoryEntity = categoryEntity;
        // Calls getId on the entity, so a null entity throws here.
        this.categoryId = this.categoryEntity.getId();
    }
    public TopicLoader(Activity context, String idCategory, final OnProcessDoneListener<FullRespondTopicEntity> callback) {
        this.callback = callback;
        this.context = context;
        this.categoryId = idCategory;
    }

    public void execute() {
        MyApplication myApp =(MyApplication)context.getApplication();
        // A null categoryId or user id makes String.replace throw before any request is sent.
        RestClient.get(context, ServiceEndpoint.GET_AUDIOS_IN_CATEGORY.replace("{CATEGORY_ID}", this.categoryId)
                .replace("{UID}", myApp.getUserProfile().getId()), new DataAsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    PCategoryInfoOuterClass.PCategoryInfo pCategoryInfo=PCategoryInfoOuterClass.PCategoryInfo.parseFrom(Util.unzipByteArray(responseBody));
                    FullRespondTopicEntity fullRespondTopicEntity=new FullRespondTopicEntity();
                    fullRespondTopicEntity.setCategories(ProtobufHelper.convertListTopic(pCategoryInfo.getTopicsList()));
                    callback.onSuccess(fullRespondTopicEntity);
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    callback.onFailure(e.getMessage());
                } catch (IOException e) {
                    e.printStackTrace();
                    callback.onFailure(e.getMessage());
                }

            }
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Status code, body and error are dropped; the listener always gets this fixed
                // message.
                callback.onFailure("cannot load data");
            }
        });
    }
}
