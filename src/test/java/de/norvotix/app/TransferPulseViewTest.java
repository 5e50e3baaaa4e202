/*
 * Robolectric tests, with native graphics so pixels are real, for TransferPulseView's drawing and
 * animator. Each case draws into a 300 by 12 bitmap and samples centre-row pixels against colour
 * resources. The private animator is read by reflection, so its phase can be set and its running
 * state checked across setTransfer calls and window attach and detach.
 */
package de.norvotix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TransferPulseViewTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final TransferPulseView view = new TransferPulseView(app, Robolectric.buildAttributeSet().build());
    private final int accent = app.getColor(R.color.accent);
    private final int success = app.getColor(R.color.success);
    private final int track = app.getColor(R.color.surface_alt);

    private Bitmap draw(){
        // Exact specs fix the size, so 1% equals 3 px and row 6 is the vertical centre.
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(12, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 12);
        Bitmap bitmap = Bitmap.createBitmap(300, 12, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private ValueAnimator animator() throws Exception {
        // The field is looked up by name, so renaming it fails here at runtime, not at compile
        // time.
        Field field = TransferPulseView.class.getDeclaredField("animator");
        field.setAccessible(true);
        return (ValueAnimator) field.get(view);
    }

    @Test public void sendingFillsFromTheLeftOverTheTrack(){
        view.setTransfer(true, 50, false);
        Bitmap bitmap = draw();
        assertEquals(View.VISIBLE, view.getVisibility());
        // At 50% the fill ends at x 150, so x 100 is filled and x 250 shows the track.
        assertEquals(accent, bitmap.getPixel(100, 6));
        assertEquals(track, bitmap.getPixel(250, 6));
    }

    @Test public void drawingBranches() throws Exception {
        // Receiving fills from the right in its own colour.
        view.setTransfer(true, 50, true);
        Bitmap bitmap = draw();
        // Mirrored, the fill spans x 150 to 300, so x 200 is filled and x 50 is track.
        assertEquals(success, bitmap.getPixel(200, 6));
        assertEquals(track, bitmap.getPixel(50, 6));

        // Over 100 is clamped: a full bar that keeps its rounded right end.
        view.setTransfer(true, 150, false);
        bitmap = draw();
        assertEquals(accent, bitmap.getPixel(290, 6));
        // x 290 on the centre row is filled, while the top-right corner pixel stays fully
        // transparent because of the rounded end.
        assertEquals(0, bitmap.getPixel(299, 0));

        // 2% of 300 is 6, raised to a pill as wide as the bar is high.
        view.setTransfer(true, 2, false);
        // A 12 px pill covers x 0 to 12, so x 9 is filled, where a plain 6 px fill would miss it.
        assertEquals(accent, draw().getPixel(9, 6));

        // At 0 a segment sweeps: off the bar at phase 0, in the middle at phase 0.5.
        view.setTransfer(true, 0, false);
        assertEquals(track, draw().getPixel(150, 6));
        // Setting the fraction directly moves the phase without advancing looper time.
        animator().setCurrentFraction(0.5f);
        assertEquals(accent, draw().getPixel(150, 6));
    }

    @Test public void inactiveHidesAndStops() throws Exception {
        view.setTransfer(true, 40, false);
        // An active transfer starts the animator even while detached. Deactivating must both set
        // GONE and stop it.
        assertTrue(animator().isStarted());
        view.setTransfer(false, 40, false);
        assertEquals(View.GONE, view.getVisibility());
        assertFalse(animator().isStarted());
    }

    @Test public void leavingTheWindowCancelsTheAnimator() throws Exception {
        WindowManager windowManager = app.getSystemService(WindowManager.class);
        windowManager.addView(view, new WindowManager.LayoutParams(300, 12));
        // Idling lets the attach complete, so isAttachedToWindow is true before the transfer
        // starts.
        shadowOf(Looper.getMainLooper()).idle();
        view.setTransfer(true, 40, false);
        assertTrue(view.isAttachedToWindow() && animator().isStarted());
        // removeViewImmediate detaches synchronously, so the next check already sees the cancel.
        windowManager.removeViewImmediate(view);
        assertFalse(animator().isStarted());
    }
}
