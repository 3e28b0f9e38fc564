/*
 * Manages one node server process per JVM and talks JSON to it over HTTP. start launches the
 * process and polls state until it answers; answers treats any IOException from state as "not up".
 * request is the single HTTP path that state, liveStreamRequests and the tests use, and it returns
 * the body as JSON for both success and error codes. sProcess is shared between the synchronized
 * start and stop.
 */
package com.melvolin.commotion;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Test helper: runs the stand-in station backend (stubs/backend/server.js, see the README) on
 * 127.0.0.1:8787, where the app's URL strings point, and reaches its test hooks.
 */
public final class StubBackend {
    public static final String BASE_URL = "http://127.0.0.1:8787";

    private static Process sProcess;

    private StubBackend() {
    }

    /**
     * Starts the server unless this JVM already runs it, and returns once it answers. It starts
     * with the data file's stations and stream and nothing recorded.
     */
    public static synchronized void start() throws IOException, InterruptedException {
        // Starting twice in one JVM does nothing.
        if (sProcess != null && sProcess.isAlive()) return;
        // Refuses to start while something else already answers at the address, since requests
        // would go there instead.
        if (answers()) throw new IOException("another server already answers at " + BASE_URL);
        sProcess = new ProcessBuilder("node", "stubs/backend/server.js").inheritIO().start();
        final Process process = sProcess;
        // Destroys the server when the JVM exits, even if stop is never called.
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        // Polls up to 100 times with 100 ms pauses, about 10 seconds, and stops early if the
        // process exits.
        for (int i = 0; i < 100 && process.isAlive(); i++) {
            if (answers()) return;
            Thread.sleep(100);
        }
        // stop clears sProcess, so a later start tries again from scratch.
        stop();
        throw new IOException("stand-in backend did not start at " + BASE_URL);
    }

    private static boolean answers() {
        try {
            state();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static synchronized void stop() throws InterruptedException {
        if (sProcess == null) return;
        sProcess.destroy();
        // Waits for the process to exit so the port is free before another start.
        sProcess.waitFor();
        sProcess = null;
    }

    /**
     * What the backend recorded (GET /_stub/state): streams (stationKey to items, newest first),
     * users (userkey to session), subscriptions and notifications (userkey to list), reports
     * (streamuuid to userkeys), votes (streamuuid to userkey to score), splashViews, adViews and
     * adClicks (id to count), uploads, audioRequests, snsEndpoints (ARN to attributes) and
     * channels (stationKey to realtime clients joined).
     */
    public static JSONObject state() throws IOException {
        try {
            return request("GET", "/_stub/state", null).getJSONObject("state");
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /** How often the stations' live stream (/audio/live.wav) was requested. */
    public static int liveStreamRequests() throws Exception {
        // Counts occurrences in the array's JSON text. Splitting with limit -1 keeps trailing
        // empty parts, so n occurrences give n+1 parts; for example, two "live.wav" strings give 3
        // parts and a result of 2.
        return state().getJSONArray("audioRequests").toString().split("live.wav", -1).length - 1;
    }

    /**
     * One call to the backend, e.g. request("POST", "/_stub/stream/kcmt", itemJson), with a JSON
     * body or none; returns the answer's JSON.
     */
    public static JSONObject request(String method, String path, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(BASE_URL + path).openConnection();
        connection.setRequestMethod(method);
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // Codes of 400 and above are read from the error stream, so error answers are still
        // parsed. A body that is not JSON becomes an IOException.
        try (InputStream in = connection.getResponseCode() < 400
                ? connection.getInputStream() : connection.getErrorStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            return new JSONObject(bytes.toString(StandardCharsets.UTF_8.name()));
        } catch (JSONException e) {
            throw new IOException(e);
        } finally {
            connection.disconnect();
        }
    }
}
