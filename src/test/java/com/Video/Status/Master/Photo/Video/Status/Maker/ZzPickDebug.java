package com.Video.Status.Master.Photo.Video.Status.Maker;

import static org.robolectric.Shadows.shadowOf;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.FrameLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import android.app.Activity;
import java.io.File;
import java.awt.image.BufferedImage;
import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ZzPickDebug {
    @Test
    public void glide() throws Exception {
        File f = File.createTempFile("xyz", ".png");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", f);
        android.support.v4.app.FragmentActivity a = Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup().get();
        final ImageView iv = new ImageView(a);
        a.setContentView(iv, new FrameLayout.LayoutParams(100, 100));
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("size " + iv.getWidth() + "x" + iv.getHeight());
        Glide.with(a).load(f.getAbsolutePath()).listener(new RequestListener<String, GlideDrawable>() {
            public boolean onException(Exception e, String m, Target<GlideDrawable> t, boolean first) { System.out.println("EXC " + e); if (e != null) e.printStackTrace(System.out); return false; }
            public boolean onResourceReady(GlideDrawable r, String m, Target<GlideDrawable> t, boolean mem, boolean first) { System.out.println("READY " + r); return false; }
        }).into(iv);
        for (int i = 0; i < 80; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25); if (iv.getDrawable()!=null) break; }
        System.out.println("drawable " + iv.getDrawable());
    }
}
