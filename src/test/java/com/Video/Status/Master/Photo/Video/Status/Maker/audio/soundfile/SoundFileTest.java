/*
 * Tests SoundFile against real MP3s that ffmpeg generates in a temporary folder, using ffprobe's
 * packet count as the reference frame count, so both tools must be on the path. Each test builds
 * its input with mp3, opens it with SoundFile.create, and checks the frame count, sample rate and
 * samples per frame, a written span, early stopping and extension handling.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.audio.soundfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.util.Scanner;

public class SoundFileTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Runs a command (ffmpeg, ffprobe) and returns its output; it must exit with 0. */
    public static String run(String... command) throws Exception {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        // The "\\A" delimiter makes the whole output one token, and an empty output yields "".
        // Reading all output before waitFor keeps the child from blocking on a full pipe.
        Scanner scanner = new Scanner(process.getInputStream()).useDelimiter("\\A");
        String out = scanner.hasNext() ? scanner.next() : "";
        // The command's output is the assertion message, so a failing command shows what it
        // printed.
        assertEquals(out, 0, process.waitFor());
        return out.trim();
    }

    /** The frames ffprobe reads from the file (the Xing/Info frame is not counted). */
    private static int ffprobeFrames(File file) throws Exception {
        // csv=p=0 prints only the number, which parseInt needs.
        return Integer.parseInt(run("ffprobe", "-v", "error", "-count_packets", "-select_streams", "a:0",
                "-show_entries", "stream=nb_read_packets", "-of", "csv=p=0", file.getPath()));
    }

    private File mp3(String name, String rate) throws Exception {
        File file = new File(tmp.getRoot(), name);
        // Writes a 2-second 440 Hz tone at the given rate and 64 kbit/s; ffmpeg picks the format
        // from the file extension.
        run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "sine=frequency=440:duration=2",
                "-ar", rate, "-b:a", "64k", file.getPath());
        return file;
    }

    @Test
    public void readsFramesAndWritesPlayableSpan() throws Exception {
        File in = mp3("in.mp3", "44100");
        SoundFile soundFile = SoundFile.create(in.getPath(), fraction -> true);
        assertEquals(ffprobeFrames(in), soundFile.getNumFrames());
        assertEquals(44100, soundFile.getSampleRate());
        assertEquals(1152, soundFile.getSamplesPerFrame());

        File out = new File(tmp.getRoot(), "out.mp3");
        // The expected 30 below shows the third argument is a frame count, not an end frame.
        soundFile.writeFile(out, 10, 30);
        assertEquals(30, SoundFile.create(out.getPath(), fraction -> true).getNumFrames());
        assertEquals(30, ffprobeFrames(out));
    }

    @Test
    public void readsMpeg2Frames() throws Exception {
        // The upper-case extension checks that the MP3 match ignores case; 22050 Hz gives an
        // MPEG-2 stream with 576 samples per frame.
        File in = mp3("low.MP3", "22050");
        SoundFile soundFile = SoundFile.create(in.getPath(), fraction -> true);
        assertEquals(ffprobeFrames(in), soundFile.getNumFrames());
        assertEquals(576, soundFile.getSamplesPerFrame());
    }

    @Test
    public void listenerStopsReadAndOtherExtensionsGiveNull() throws Exception {
        File in = mp3("in.mp3", "44100");
        // The listener returns false once half is read, so reading stops partway.
        SoundFile stopped = SoundFile.create(in.getPath(), fraction -> fraction < 0.5);
        int all = ffprobeFrames(in);
        assertTrue(stopped.getNumFrames() > 0 && stopped.getNumFrames() < all);

        File wav = new File(tmp.getRoot(), "in.wav");
        assertTrue(in.renameTo(wav));
        // Identical content under a .wav name gives null, so create chooses by extension.
        assertNull(SoundFile.create(wav.getPath(), fraction -> true));
    }
}
