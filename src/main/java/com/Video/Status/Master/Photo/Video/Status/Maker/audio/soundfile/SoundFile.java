package com.Video.Status.Master.Photo.Video.Status.Maker.audio.soundfile;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Locale;

/**
 * Reads the MPEG audio Layer III frames of an MP3 file: their offsets, lengths and a gain per
 * frame for the waveform. A span of frames can be written out again as an MP3.
 */
public class SoundFile {

    private static final int[] BITRATES_V1 = {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 0};
    private static final int[] BITRATES_V2 = {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160, 0};
    private static final int[] SAMPLE_RATES_V1 = {44100, 48000, 32000, 0};

    private File inputFile;
    private int fileSize;
    private int numFrames;
    private int[] frameOffsets;
    private int[] frameLens;
    private int[] frameGains;
    private int sampleRate;
    private int samplesPerFrame;

    private SoundFile() {
    }

    /**
     * Returns null when the file name has no extension or one other than mp3. A false answer of
     * the listener ends the read and keeps the frames read so far.
     */
    public static SoundFile create(String path, ProgressListener listener) throws IOException {
        File file = new File(path);
        if (!file.exists()) {
            throw new FileNotFoundException(path);
        }
        String[] components = file.getName().toLowerCase(Locale.ENGLISH).split("\\.");
        if (components.length < 2 || !components[components.length - 1].equals("mp3")) {
            return null;
        }
        SoundFile soundFile = new SoundFile();
        soundFile.readFile(file, listener);
        return soundFile;
    }

    private void readFile(File file, ProgressListener listener) throws IOException {
        inputFile = file;
        fileSize = (int) file.length();
        byte[] data = new byte[fileSize];
        RandomAccessFile in = new RandomAccessFile(file, "r");
        try {
            in.readFully(data);
        } finally {
            in.close();
        }
        frameOffsets = new int[64];
        frameLens = new int[64];
        frameGains = new int[64];
        numFrames = 0;

        int pos = 0;
        // an ID3v2 tag: "ID3", version, flags, then a 28-bit size in four 7-bit bytes
        if (fileSize >= 10 && data[0] == 'I' && data[1] == 'D' && data[2] == '3') {
            pos = 10 + ((data[6] & 0x7f) << 21) + ((data[7] & 0x7f) << 14) + ((data[8] & 0x7f) << 7) + (data[9] & 0x7f);
            if ((data[5] & 0x10) != 0) {
                pos += 10;
            }
        }

        while (pos + 4 <= fileSize) {
            if (!listener.reportProgress((double) pos / fileSize)) {
                break;
            }
            int b1 = data[pos + 1] & 0xff;
            int b2 = data[pos + 2] & 0xff;
            int b3 = data[pos + 3] & 0xff;
            int version = (b1 >> 3) & 3;        // 3: MPEG-1, 2: MPEG-2, 0: MPEG-2.5
            int bitrateIndex = b2 >> 4;
            int rateIndex = (b2 >> 2) & 3;
            // 11 sync bits, Layer III (01), a known version, bitrate and sample rate
            if ((data[pos] & 0xff) != 0xff || (b1 & 0xe0) != 0xe0 || ((b1 >> 1) & 3) != 1 || version == 1
                    || bitrateIndex == 0 || bitrateIndex == 15 || rateIndex == 3) {
                pos++;
                continue;
            }
            boolean mpeg1 = version == 3;
            int bitrate = (mpeg1 ? BITRATES_V1 : BITRATES_V2)[bitrateIndex];
            int rate = SAMPLE_RATES_V1[rateIndex] >> (mpeg1 ? 0 : version == 2 ? 1 : 2);
            int padding = (b2 >> 1) & 1;
            boolean mono = (b3 >> 6) == 3;
            int frameLen = (mpeg1 ? 144000 : 72000) * bitrate / rate + padding;
            if (pos + frameLen > fileSize) {
                break;
            }

            // The side information follows the header (and its CRC); global_gain of the first
            // granule's first channel comes after main_data_begin, private bits, scfsi,
            // part2_3_length and big_values.
            int sideInfo = pos + ((b1 & 1) == 0 ? 6 : 4);
            int sideInfoLen = mpeg1 ? (mono ? 17 : 32) : (mono ? 9 : 17);
            int gainBit = mpeg1 ? (mono ? 39 : 41) : (mono ? 30 : 31);
            int gain = readBits(data, sideInfo, gainBit, 8);

            // The Xing/Info frame that encoders put first holds no audio.
            boolean tagFrame = false;
            if (numFrames == 0) {
                String tag = new String(data, sideInfo + sideInfoLen, 4, "ISO-8859-1");
                tagFrame = tag.equals("Xing") || tag.equals("Info");
            }
            if (!tagFrame) {
                if (numFrames == frameOffsets.length) {
                    frameOffsets = grow(frameOffsets);
                    frameLens = grow(frameLens);
                    frameGains = grow(frameGains);
                }
                sampleRate = rate;
                samplesPerFrame = mpeg1 ? 1152 : 576;
                frameOffsets[numFrames] = pos;
                frameLens[numFrames] = frameLen;
                frameGains[numFrames] = gain;
                numFrames++;
            }
            pos += frameLen;
        }
    }

    private static int readBits(byte[] data, int start, int bitOffset, int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            int bit = bitOffset + i;
            value = (value << 1) | ((data[start + bit / 8] >> (7 - bit % 8)) & 1);
        }
        return value;
    }

    private static int[] grow(int[] array) {
        int[] bigger = new int[array.length * 2];
        System.arraycopy(array, 0, bigger, 0, array.length);
        return bigger;
    }

    public int getNumFrames() {
        return numFrames;
    }

    public int[] getFrameGains() {
        return frameGains;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public int getSamplesPerFrame() {
        return samplesPerFrame;
    }

    /**
     * The byte where the given frame starts; frame 0 and before start at the file's start and
     * frames past the last at its end.
     */
    public int getFrameByteOffset(int frame) {
        if (frame <= 0) {
            return 0;
        }
        if (frame >= numFrames) {
            return fileSize;
        }
        return frameOffsets[frame];
    }

    /**
     * Copies numFrames whole frames, starting at startFrame, into outputFile.
     */
    public void writeFile(File outputFile, int startFrame, int numFrames) throws IOException {
        RandomAccessFile in = new RandomAccessFile(inputFile, "r");
        FileOutputStream out = new FileOutputStream(outputFile);
        try {
            // no Layer III frame is longer than 1441 bytes
            byte[] buffer = new byte[1441];
            for (int i = startFrame; i < startFrame + numFrames; i++) {
                in.seek(frameOffsets[i]);
                in.readFully(buffer, 0, frameLens[i]);
                out.write(buffer, 0, frameLens[i]);
            }
        } finally {
            in.close();
            out.close();
        }
    }
}
