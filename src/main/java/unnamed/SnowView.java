package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.util.Random;

/**
 * A full-screen view of falling snow: white flakes of several sizes drift down a dark sky, the
 * bigger ones faster, and start again at the top when they leave the bottom.
 */
public final class SnowView extends View {
    private static final int FLAKE_COUNT = 120;
    private static final int SKY_COLOR = Color.rgb(16, 24, 48);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private final float density;
    private final float[] flakeX = new float[FLAKE_COUNT];
    private final float[] flakeY = new float[FLAKE_COUNT];
    private final float[] flakeRadius = new float[FLAKE_COUNT];
    private final float[] flakeDrift = new float[FLAKE_COUNT];
    private long lastFrameMs;

    public SnowView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        for (int i = 0; i < FLAKE_COUNT; i++) {
            flakeX[i] = random.nextFloat() * width;
            flakeY[i] = random.nextFloat() * height;
            flakeRadius[i] = (1.5f + random.nextFloat() * 3f) * density;
            flakeDrift[i] = (random.nextFloat() - 0.5f) * 20f * density;
        }
        lastFrameMs = 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(SKY_COLOR);
        int width = getWidth();
        int height = getHeight();
        long now = System.currentTimeMillis();
        // Seconds since the last frame, at most a tenth, so a long pause does not jump the flakes.
        float seconds = lastFrameMs == 0 ? 0f : Math.min(0.1f, (now - lastFrameMs) / 1000f);
        lastFrameMs = now;
        for (int i = 0; i < FLAKE_COUNT; i++) {
            // A flake falls at 20 times its radius per second.
            flakeY[i] += flakeRadius[i] * 20f * seconds;
            flakeX[i] += flakeDrift[i] * seconds;
            if (flakeY[i] - flakeRadius[i] > height) {
                flakeY[i] = -flakeRadius[i];
                flakeX[i] = random.nextFloat() * width;
            }
            if (flakeX[i] < -flakeRadius[i]) {
                flakeX[i] += width;
            } else if (flakeX[i] > width + flakeRadius[i]) {
                flakeX[i] -= width;
            }
            canvas.drawCircle(flakeX[i], flakeY[i], flakeRadius[i], paint);
        }
        postInvalidateOnAnimation();
    }
}
