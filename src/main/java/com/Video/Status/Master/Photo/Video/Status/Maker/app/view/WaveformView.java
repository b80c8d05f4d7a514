/*
 * setSoundFile must come first, because maxPos, drawing and every conversion read the frame count,
 * rate and heights it stores. The host owns the selection, scroll offset and playback pixel
 * through setParameters and setPlayback. zoomIn and zoomOut rescale the selection and offset, but
 * not the playback pixel.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.Video.Status.Master.Photo.Video.Status.Maker.audio.soundfile.SoundFile;

/**
 * Draws the frame gains of a SoundFile as a waveform, one column per pixel, with the selection,
 * the playback position and a time code. Positions are in pixels at the current zoom level: at
 * zoom factor z one frame takes z pixels. Touches, flings and pinches go to the WaveformListener.
 */
public class WaveformView extends View {

    // pixels per frame at each zoom level; zoomIn moves to a lower level
    private static final double[] ZOOM_FACTORS = {2.0, 1.0, 0.5, 0.25, 0.125};

    /**
     * Selected columns, other columns, the playback line and the time codes each have their own
     * paint.
     */
    private final Paint selectedPaint = new Paint();
    private final Paint unselectedPaint = new Paint();
    private final Paint playbackPaint = new Paint();
    private final Paint timecodePaint = new Paint();

    private SoundFile soundFile;
    // gains scaled to 0..1
    private double[] heights;
    /**
     * Index into ZOOM_FACTORS.
     */
    private int zoomLevel;
    private int sampleRate;
    private int samplesPerFrame;
    /**
     * Pixel of the waveform drawn at the view's left edge.
     */
    private int offset;
    private int selectionStart;
    private int selectionEnd;
    private int playbackPos = -1;
    private float density = 1.0f;
    /**
     * Horizontal finger span at the last reported pinch step.
     */
    private float initialScaleSpan;
    private WaveformListener listener;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleGestureDetector;

    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectedPaint.setColor(0xff2196f3);
        unselectedPaint.setColor(0xff9e9e9e);
        playbackPaint.setColor(0xffff5722);
        timecodePaint.setColor(0xff757575);
        timecodePaint.setAntiAlias(true);
        // Raw pixels until applyDensity scales it.
        timecodePaint.setTextSize(12);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                listener.waveformFling(velocityX);
                return true;
            }
        });
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                initialScaleSpan = Math.abs(detector.getCurrentSpanX());
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // a pinch is reported each time the fingers have moved 40 pixels apart or together
                float span = Math.abs(detector.getCurrentSpanX());
                // Span going from 200 to 245 reports one zoom; going on to 270 reports nothing
                // more until 285.
                if (Math.abs(span - initialScaleSpan) > 40) {
                    listener.waveformZoom();
                    // Resetting the base makes each further 40-pixel change report again.
                    initialScaleSpan = span;
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees every event so pinches are tracked alongside drags.
        scaleGestureDetector.onTouchEvent(event);
        // An event the gesture detector consumes, such as the lift that ends a fling, is not also
        // passed on as touch start, move or end.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                listener.waveformTouchStart(event.getX());
                break;
            case MotionEvent.ACTION_MOVE:
                listener.waveformTouchMove(event.getX());
                break;
            case MotionEvent.ACTION_UP:
                listener.waveformTouchEnd();
                break;
        }
        return true;
    }

    /**
     * Takes the gains of the sound and picks a zoom level at which longer sounds start out
     * narrower.
     */
    public void setSoundFile(SoundFile soundFile) {
        this.soundFile = soundFile;
        sampleRate = soundFile.getSampleRate();
        samplesPerFrame = soundFile.getSamplesPerFrame();
        int numFrames = soundFile.getNumFrames();
        int[] gains = soundFile.getFrameGains();
        // Starting min at 255 and max at 0 lets the loop find the real range of the gains.
        int min = 255;
        int max = 0;
        for (int i = 0; i < numFrames; i++) {
            min = Math.min(min, gains[i]);
            max = Math.max(max, gains[i]);
        }
        heights = new double[numFrames];
        for (int i = 0; i < numFrames; i++) {
            // Gains 40 to 200 map a gain of 120 to 80 / 160 = 0.5; when all gains are equal every
            // height is a flat 0.5, avoiding a division by zero.
            heights[i] = max > min ? (gains[i] - min) / (double) (max - min) : 0.5;
        }
        // 2000 frames pick level 2 (0.5 px per frame), so the waveform starts 1000 pixels wide.
        if (numFrames > 5000) {
            zoomLevel = 3;
        } else if (numFrames > 1000) {
            zoomLevel = 2;
        } else if (numFrames > 300) {
            zoomLevel = 1;
        } else {
            zoomLevel = 0;
        }
    }

    public boolean isInitialized() {
        return soundFile != null;
    }

    public void applyDensity(float density) {
        this.density = density;
        // Density also widens the minimum 60-pixel gap between time codes in onDraw.
        timecodePaint.setTextSize(12 * density);
        invalidate();
    }

    public boolean canZoomIn() {
        return zoomLevel > 0;
    }

    /**
     * Doubles the scale, keeping the selection and the centre of the view on the same sound.
     */
    public void zoomIn() {
        if (canZoomIn()) {
            zoomLevel--;
            selectionStart *= 2;
            selectionEnd *= 2;
            // Keeps the centre pixel's sound centred: width 400 and offset 100 put the centre at
            // 300, which becomes 600, giving offset 400.
            offset = Math.max(0, (offset + getMeasuredWidth() / 2) * 2 - getMeasuredWidth() / 2);
            invalidate();
        }
    }

    public boolean canZoomOut() {
        return zoomLevel < ZOOM_FACTORS.length - 1;
    }

    public void zoomOut() {
        if (canZoomOut()) {
            zoomLevel++;
            // Halving rounds down, so an odd selection edge moves by up to one pixel.
            selectionStart /= 2;
            selectionEnd /= 2;
            // Width 400 and offset 100 give (300 / 2) - 200 = -50, which is clamped to 0.
            offset = Math.max(0, (offset + getMeasuredWidth() / 2) / 2 - getMeasuredWidth() / 2);
            invalidate();
        }
    }

    /** The waveform's width in pixels at the current zoom level. */
    public int maxPos() {
        // 2000 frames at zoom 0.5 give 1000 pixels.
        return (int) (soundFile.getNumFrames() * ZOOM_FACTORS[zoomLevel]);
    }

    public int secondsToFrames(double seconds) {
        // At 44100 Hz and 1152 samples per frame, 10 s is 382.8 frames, rounded to 383.
        return (int) (seconds * sampleRate / samplesPerFrame + 0.5);
    }

    public int secondsToPixels(double seconds) {
        // Adding 0.5 before the cast rounds to the nearest pixel rather than down.
        return (int) (ZOOM_FACTORS[zoomLevel] * seconds * sampleRate / samplesPerFrame + 0.5);
    }

    public double pixelsToSeconds(int pixels) {
        // No rounding here, so converting pixels to seconds and back can differ by a pixel.
        return pixels * (double) samplesPerFrame / (sampleRate * ZOOM_FACTORS[zoomLevel]);
    }

    public int millisecsToPixels(int msecs) {
        return (int) (msecs * (double) sampleRate * ZOOM_FACTORS[zoomLevel] / (1000.0 * samplesPerFrame) + 0.5);
    }

    public int pixelsToMillisecs(int pixels) {
        return (int) (pixels * (1000.0 * samplesPerFrame) / (sampleRate * ZOOM_FACTORS[zoomLevel]) + 0.5);
    }

    /** Selection start and end and the scroll offset, all in pixels. */
    public void setParameters(int start, int end, int offset) {
        // Nothing is invalidated here; the new values show on the next draw.
        selectionStart = start;
        selectionEnd = end;
        this.offset = offset;
    }

    public int getStart() {
        return selectionStart;
    }

    public int getEnd() {
        return selectionEnd;
    }

    public int getOffset() {
        return offset;
    }

    /** The playback line's pixel, or -1 for none. */
    public void setPlayback(int pos) {
        playbackPos = pos;
    }

    public void setListener(WaveformListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without a sound only the listener is told of the draw.
        if (soundFile != null) {
            int width = getMeasuredWidth();
            int height = getMeasuredHeight();
            int center = height / 2;
            double zoom = ZOOM_FACTORS[zoomLevel];
            int max = maxPos();
            // Drawing stops at the view's right edge or at the end of the waveform, whichever
            // comes first.
            for (int i = 0; i < width && offset + i < max; i++) {
                int x = offset + i;
                // Pixel x shows frame x / zoom: at zoom 2 two pixels share a frame, at 0.5 every
                // other frame is skipped. The bar reaches center - 1 above and below the middle.
                float h = (float) (heights[(int) (x / zoom)] * (center - 1));
                // The selection is half-open: its start pixel is selected, its end pixel is not.
                Paint paint = x >= selectionStart && x < selectionEnd ? selectedPaint : unselectedPaint;
                canvas.drawLine(i, center - h, i, center + h + 1, paint);
                // The playback line is drawn only when its pixel lies in the visible columns.
                if (x == playbackPos) {
                    canvas.drawLine(i, 0, i, height, playbackPaint);
                }
            }
            // a time code at whole seconds, at least 60 dp apart
            int step = 1;
            // At 44100 Hz, 1152 samples per frame and zoom 0.5, one second is 19 px, two are 38
            // and four are 77, so with density 1 labels come every 4 seconds.
            while (secondsToPixels(step) < 60 * density) {
                step *= 2;
            }
            // Starts at the last label at or before the left edge: offset 500 at those values is
            // 26.1 s, giving 24 s, whose label starts partly off-screen.
            for (int second = (int) pixelsToSeconds(offset) / step * step; secondsToPixels(second) < Math.min(offset + width, max); second += step) {
                // Minutes and zero-padded seconds: 75 gives "1:15" and 5 gives "0:05".
                String text = second / 60 + ":" + (second % 60 < 10 ? "0" : "") + second % 60;
                // The baseline at one text height puts the label just inside the top edge.
                canvas.drawText(text, secondsToPixels(second) - offset + 2, timecodePaint.getTextSize(), timecodePaint);
            }
        }
        if (listener != null) {
            // The listener hears of every draw, whether or not a sound is set.
            listener.waveformDraw();
        }
    }
}
