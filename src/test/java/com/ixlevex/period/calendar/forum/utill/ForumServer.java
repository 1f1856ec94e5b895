package com.ixlevex.period.calendar.forum.utill;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * For tests: starts the forum server's stand-in (stubs/forum-server) on a free port with an empty
 * store, and points the app's Retrofit client at it until closed.
 */
public class ForumServer implements Closeable {

    private final Process process;

    public ForumServer() throws IOException {
        process = new ProcessBuilder("python3", "stubs/forum-server/forum_server.py", "0")
                .redirectError(ProcessBuilder.Redirect.DISCARD)
                .start();
        // "Forum server listening on http://127.0.0.1:<port>/"
        String line = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
        if (line == null) {
            throw new IOException("the forum server did not start");
        }
        RetrofitClientInstance.baseUrl = line.substring(line.indexOf("http://"));
    }

    @Override
    public void close() {
        RetrofitClientInstance.baseUrl = null;
        process.destroy();
    }
}
