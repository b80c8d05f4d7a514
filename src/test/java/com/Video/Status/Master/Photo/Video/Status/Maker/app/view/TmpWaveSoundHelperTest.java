package com.Video.Status.Master.Photo.Video.Status.Maker.app.view;

import static org.junit.Assert.*;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import com.Video.Status.Master.Photo.Video.Status.Maker.audio.soundfile.SoundFile;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class TmpWaveSoundHelperTest {
    @Test
    public void draws() throws Exception {
        File f = File.createTempFile("www", ".mp3");
        f.delete();
        assertEquals(0, new ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "sine=duration=30", f.getPath()).start().waitFor());
        SoundFile s = SoundFile.create(f.getPath(), x -> true);
        WaveformView w = new WaveformView(RuntimeEnvironment.getApplication(), null);
        final int[] draws = {0};
        w.setListener(new WaveformListener() {
            public void waveformTouchStart(float x) {}
            public void waveformTouchMove(float x) {}
            public void waveformTouchEnd() {}
            public void waveformFling(float v) {}
            public void waveformDraw() { draws[0]++; }
            public void waveformZoom() {}
        });
        w.setSoundFile(s);
        w.applyDensity(2f);
        w.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        w.layout(0, 0, 800, 200);
        Canvas c = new Canvas(Bitmap.createBitmap(800, 200, Bitmap.Config.ARGB_8888));
        System.out.println("frames " + s.getNumFrames() + " max " + w.maxPos() + " zoomIn " + w.canZoomIn());
        while (w.canZoomIn()) w.zoomIn();
        for (int lvl = 0; ; lvl++) {
            int max = w.maxPos();
            w.setParameters(10, max / 2, Math.max(0, max - 400));
            w.setPlayback(max - 100);
            w.draw(c);
            System.out.println("lvl " + lvl + " max " + max + " 1s=" + w.secondsToPixels(1) + " ms->px " + w.millisecsToPixels(1000) + " px->s " + w.pixelsToSeconds(max) + " frames " + w.secondsToFrames(w.pixelsToSeconds(max)));
            if (!w.canZoomOut()) break;
            w.zoomOut();
        }
        assertTrue(draws[0] > 0);
    }
}
