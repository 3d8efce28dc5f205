/*
 * Blocking HTTP helpers built on HttpURLConnection: GET and POST requests that return text, a
 * protobuf body exchange that returns raw bytes, POSTs whose response is parsed as
 * PResponse.PResPonseInfo, stream readers, and a single-hop redirect lookup. Several methods catch
 * their exceptions, print the stack trace and return null, so callers must check for null.
 * sendGETRequestToServer and get throw instead. The SSL variants open their connection through
 * get, which casts it to HttpsURLConnection.
 */
package com.valvinor.project.xkeam.util;

import android.util.Log;

import com.quatador.protobuff.model.PResponse;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import org.apache.commons.io.IOUtils;

public class NetworkUtil {

    /**
     * Returns the UTF-8 body as text, or null when opening, casting or reading fails.
     */
    public static String sendGETRequestToServerWithSSL(String serverUrl) {
        String response = null;
        try {
            HttpsURLConnection conn = get(serverUrl);

            InputStream is = conn.getInputStream();
            response = readStream(is);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return response;
    }

    /**
     * Unlike the SSL variant, this lets any failure propagate to the caller.
     */
    public static String sendGETRequestToServer(String url) throws Exception {
        try {
            URL urlc = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) urlc.openConnection();

            InputStream is = conn.getInputStream();
            return readStream(is);
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Sends body as a POST and returns the whole response as bytes, or null if an IOException
     * occurs; the connection is disconnected in every case.
     */
    public static byte[] sendProtobufRequestToServer(String link,
                                                     byte[] body) {
        byte[] data = null;
        HttpURLConnection conn = null;
        try {

            URL url = new URL(link);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestProperty("Accept-Encoding", "gzip");
            conn.addRequestProperty("X-KEAM-USER-TOKEN", "null");
            conn.setInstanceFollowRedirects(true);

            conn.setRequestMethod("POST");
            conn.setDoOutput(true);

            OutputStream os = conn.getOutputStream();
            os.write(body);
            os.close();

            InputStream is = conn.getInputStream();
            data = IOUtils.toByteArray(is);
            is.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }

        return data;
    }

    /**
     * Posts data as the string's platform-default-charset bytes and returns the body text, or null
     * on any I/O failure.
     */
    public static String sendPOSTRequestToServer(String serverUrl, String data) {
        String response = null;
        try {
            URL url = new URL(serverUrl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");
            conn.addRequestProperty("quatador_user_token", "");

            conn.setDoOutput(true);
            OutputStream os = conn.getOutputStream();
            os.write(data.getBytes());
            os.close();

            // getResponseCode sends the request and reads the status before the body is opened. An
            // error status makes getInputStream throw an IOException, which the catch below
            // absorbs.
            Log.e("valvinor", "response code " + conn.getResponseCode());

            InputStream is = conn.getInputStream();
            response = readStream(is);
        } catch (ProtocolException ex) {
            ex.printStackTrace();
        } catch (MalformedURLException ex) {
            ex.printStackTrace();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return response;
    }

    /**
     * Parses the response stream directly as a protobuf PResPonseInfo. Any failure, including a
     * non-HTTPS URL rejected by the cast in get, yields null.
     */
    public static PResponse.PResPonseInfo sendPOSTRequestToServerWithSSL(String serverUrl, String data) {
        PResponse.PResPonseInfo response = null;
        try {
            HttpsURLConnection conn = get(serverUrl);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            OutputStream os = conn.getOutputStream();
            os.write(data.getBytes());
            os.close();

            InputStream is = conn.getInputStream();
            response = PResponse.PResPonseInfo.parseFrom(is);
            is.close();


        } catch (Exception ex) {
            ex.printStackTrace();
            Log.d("janfenCheck", ex.getMessage());
        }
        return response;
    }


    /**
     * Same exchange as sendPOSTRequestToServerWithSSL, but logs the response message and code
     * before parsing.
     */
    public static PResponse.PResPonseInfo sendPOSTRequestToServerWithSSLRedirect(String serverUrl, String data) {
        PResponse.PResPonseInfo response = null;
        try {
            HttpsURLConnection conn = get(serverUrl);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("http.strictPostRedirect", "true");

            conn.setDoOutput(true);
            OutputStream os = conn.getOutputStream();
            os.write(data.getBytes());
            os.close();
            Log.d("janfenCheck", conn.getResponseMessage() + conn.getResponseCode());

            InputStream is = conn.getInputStream();
            response = PResponse.PResPonseInfo.parseFrom(is);


        } catch (Exception ex) {
            ex.printStackTrace();
            Log.d("janfenCheck", ex.getMessage());
        }
        return response;
    }

    /**
     * Decodes the stream as UTF-8 line by line through an 8-char buffer and appends a newline
     * after every line. CRLF therefore becomes LF, and the result ends with a newline; an empty
     * stream gives the empty string. Returns null on a read error.
     */
    public static String readStream(InputStream is) {
        BufferedReader reader = null;
        StringBuilder sb = new StringBuilder();
        String response = null;
        try {
            reader = new BufferedReader(new InputStreamReader(is, "utf-8"), 8);
            String line = null;
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
            }
            is.close();
            response = sb.toString();

        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }

            }
        }
        return response;
    }

    /**
     * Copies the stream in 16 KiB chunks until end of stream. On an I/O error it returns the bytes
     * gathered so far, and it leaves the stream open.
     */
    public static byte[] readStreamByte(InputStream is) {
        byte[] data = new byte[1024 * 16];
        int nRead;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();

        try {
            while ((nRead = is.read(data, 0, data.length)) != -1) {
                buffer.write(data, 0, nRead);
            }

            buffer.flush();
        } catch (UnsupportedEncodingException ex) {
            ex.printStackTrace();
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        return buffer.toByteArray();
    }

    /**
     * Opens but does not connect; the cast throws ClassCastException for a non-HTTPS URL.
     */
    public static HttpsURLConnection get(String httpName) throws Exception {
        // Uses the platform's default certificate and host name verification
        URL url = new URL(httpName);
        return (HttpsURLConnection) url.openConnection();

    }

    /**
     * Makes one request with redirects turned off and returns the Location header for a 301, 302
     * or 307 status. Any other status, or an I/O failure, returns link unchanged; a redirect
     * without a Location header returns null.
     */
    public static String getRedirectLink(String link) {
        String newLink = link;
        HttpURLConnection conn = null;
        try {
            URL url = new URL(link);
            conn = (HttpURLConnection) url.openConnection();
            conn.setInstanceFollowRedirects(false);

            boolean redirect = false;
            // normally, 3xx is redirect
            int status = conn.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                if (status == HttpURLConnection.HTTP_MOVED_TEMP
                        || status == HttpURLConnection.HTTP_MOVED_PERM
                        || status == 307)
                    redirect = true;
            }

            if (redirect) {
                newLink = conn.getHeaderField("Location");

            }
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }

        return newLink;
    }

}
