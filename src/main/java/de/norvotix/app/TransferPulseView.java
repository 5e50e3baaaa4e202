/*
 * Draws an animated pill-shaped transfer bar for sending and receiving. Callers drive it through
 * setTransfer, which stores the clamped progress and direction, shows or hides the view, and
 * starts or cancels a looping animator. Each animator tick stores phase and redraws. onDraw paints
 * a track, then either a fixed fill for known progress or a sliding segment when progress is zero.
 * Known progress also gets a moving shimmer.
 */
package de.norvotix.app;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * Kleiner nativer Fortschrittsbalken für Senden/Empfangen.
 * Keine Grafikdatei: nur Canvas + ValueAnimator + LinearGradient.
 */
public class TransferPulseView extends View {
    /**
     * The track colour is fixed here; the fill colour is chosen again on every draw, and the
     * shimmer paint holds a shader only during its own draw call.
     */
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shimmerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    /**
     * Loops phase from 0 to 1 every 1150 ms; each update triggers a redraw.
     */
    private ValueAnimator animator;
    private float phase = 0f;
    private int progress = 0;
    private boolean receiving = false;

    public TransferPulseView(Context context){ super(context); init(); }
    public TransferPulseView(Context context, AttributeSet attrs){ super(context, attrs); init(); }
    public TransferPulseView(Context context, AttributeSet attrs, int defStyle){ super(context, attrs, defStyle); init(); }

    private void init(){
        trackPaint.setColor(getResources().getColor(R.color.surface_alt, null));
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1150);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
    }

    /**
     * Progress is clamped, so 150 becomes 100 and -5 becomes 0; zero selects the indeterminate
     * sliding segment.
     */
    public void setTransfer(boolean active, int progressPercent, boolean receiving){
        this.progress = Math.max(0, Math.min(100, progressPercent));
        this.receiving = receiving;
        if(active){
            setVisibility(VISIBLE);
            // The isStarted check lets repeated updates keep the current cycle running instead of
            // restarting it.
            if(!animator.isStarted()) animator.start();
        } else {
            setVisibility(GONE);
            if(animator.isStarted()) animator.cancel();
            // Resetting phase makes the next activation begin its sweep from the start.
            phase = 0f;
        }
        invalidate();
    }

    @Override protected void onDetachedFromWindow(){
        // Stops the infinite animator from invalidating a view that is no longer attached.
        if(animator != null) animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override protected void onDraw(Canvas canvas){
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        // Nothing is drawn before layout has given the view a size.
        if(width <= 0 || height <= 0) return;
        float corner = height / 2f;

        // Ruhige Basislinie.
        rect.set(0, 0, width, height);
        canvas.drawRoundRect(rect, corner, corner, trackPaint);

        int fillColor = getResources().getColor(receiving ? R.color.success : R.color.accent, null);
        fillPaint.setColor(fillColor);

        float start;
        float end;
        if(progress > 0){
            // Small progress is widened to a round dot: width 300, height 8, progress 1 gives 3,
            // raised to 8.
            float filled = Math.max(height, width * progress / 100f);
            if(receiving){
                // Receiving fills from the right edge toward the left.
                start = width - filled;
                end = width;
            } else {
                start = 0f;
                end = filled;
            }
        } else {
            // Unbestimmter Fortschritt: ein Segment wandert durch denselben Balken.
            float slider = width * 0.34f;
            // The segment starts fully off the left and ends fully off the right: width 100 gives
            // slider 34 and travel 134, so phase 0 gives left -34 and phase 1 gives left 100.
            float travel = width + slider;
            float segmentLeft = phase * travel - slider;
            // Mirrors the position so receiving moves right to left.
            if(receiving) segmentLeft = width - segmentLeft - slider;
            start = Math.max(0f, segmentLeft);
            end = Math.min(width, segmentLeft + slider);
            // At the ends of the sweep the clipped segment is empty, so nothing is drawn.
            if(end <= start) return;
        }

        rect.set(start, 0, end, height);
        canvas.drawRoundRect(rect, corner, corner, fillPaint);

        // Kleiner heller Schimmer innerhalb des Balkens, kein globales Overlay.
        if(progress > 0 && end - start > height * 2f){
            float shimmerSize = Math.max(42f, width * 0.18f);
            // The highlight sweeps across the fill in the same direction as the transfer.
            float shimmerCenter = receiving
                    ? end - phase * (end - start)
                    : start + phase * (end - start);
            LinearGradient gradient = new LinearGradient(
                    shimmerCenter - shimmerSize,
                    0,
                    shimmerCenter + shimmerSize,
                    0,
                    new int[]{0x00FFFFFF, 0x72FFFFFF, 0x00FFFFFF},
                    new float[]{0f, 0.5f, 1f},
                    Shader.TileMode.CLAMP);
            shimmerPaint.setShader(gradient);
            canvas.drawRoundRect(rect, corner, corner, shimmerPaint);
            // Clearing the shader keeps the gradient from carrying over to later uses of this
            // paint.
            shimmerPaint.setShader(null);
        }
    }
}
