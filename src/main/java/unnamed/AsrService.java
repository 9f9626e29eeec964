/*
 * Appends, removes and clears ASR log lines in one UTF-8 text file, each line ending in a newline.
 * Every method is synchronized on the instance, so one service's file writes never interleave. I/O
 * errors are only logged, and the call then returns as if done.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the ASR log lines, in order, in the text file asr_log.txt of the app's files dir.
 */
public class AsrService {

    private final File file;

    public AsrService(Context context) {
        file = new File(context.getFilesDir(), "asr_log.txt");
    }

    public synchronized void addLog(String line) {
        try {
            Files.write(file.toPath(), (line + "\n").getBytes(StandardCharsets.UTF_8),
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            Logger.e(e);
        }
    }

    /** Drops every line equal to the given one. */
    public synchronized void removeLog(String line) {
        if (!file.exists()) {
            return;
        }
        try {
            List<String> kept = new ArrayList<>(Files.readAllLines(file.toPath(), StandardCharsets.UTF_8));
            // Drops every matching line, not just the first; for example, lines a, b, a with line
            // a leave only b.
            kept.removeIf(line::equals);
            // Rewrites the whole file, with a line separator after each kept line.
            Files.write(file.toPath(), kept, StandardCharsets.UTF_8);
        } catch (IOException e) {
            Logger.e(e);
        }
    }

    public synchronized void clearLogs() {
        try {
            // Writing no bytes truncates the file, and creates it if it is absent.
            Files.write(file.toPath(), new byte[0]);
        } catch (IOException e) {
            Logger.e(e);
        }
    }
}
