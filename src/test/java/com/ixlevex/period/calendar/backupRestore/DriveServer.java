package com.ixlevex.period.calendar.backupRestore;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;

/**
 * For tests: starts Drive's replacement (stubs/drive-server) on a free port with an empty store
 * folder, and points the app's Drive client at it until closed.
 */
public class DriveServer implements Closeable {

    private final Process process;

    public DriveServer() throws IOException {
        process = new ProcessBuilder("python3", "stubs/drive-server/drive_server.py", "0",
                Files.createTempDirectory("drive-store").toString())
                .redirectError(ProcessBuilder.Redirect.DISCARD)
                .start();
        // "Drive server listening on http://127.0.0.1:<port>/"
        String line = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
        if (line == null) {
            throw new IOException("the Drive server did not start");
        }
        BackupRestore.driveRootUrl = line.substring(line.indexOf("http://"));
    }

    /**
     * Stops the server; the client keeps its address, where nothing answers now.
     */
    @Override
    public void close() throws IOException {
        process.destroy();
        try {
            process.waitFor();
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
    }
}
