// Stand-in for BadgeView's q.rorbin.badgeview.QBadgeView: draws the number in a filled circle on the bound
// view (through the view's overlay); 0 shows no badge.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

public class QBadgeView extends View implements Badge {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Drawable badge = new BadgeDrawable();
    private View target;
    private int number;
    private int gravity = Gravity.END | Gravity.TOP;
    private float offsetX;
    private float offsetY;

    public QBadgeView(Context context) {
        super(context);
        backgroundPaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(px(TypedValue.COMPLEX_UNIT_SP, 11));
    }

    /**
     * The library puts a container holding the target and the badge into the target's parent
     * layout. This stub leaves the layout alone and only adds a drawable to the target's overlay.
     */
    public Badge bindTarget(View target) {
        if (this.target != null) {
            this.target.getOverlay().remove(badge);
        }
        this.target = target;
        target.getOverlay().add(badge);
        return refresh();
    }

    @Override
    public Badge setBadgeNumber(int badgeNum) {
        number = badgeNum;
        return refresh();
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        return refresh();
    }

    @Override
    public Badge setBadgeTextColor(int color) {
        textPaint.setColor(color);
        return refresh();
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        textPaint.setTextSize(isSpValue ? px(TypedValue.COMPLEX_UNIT_SP, size) : size);
        return refresh();
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        this.gravity = gravity;
        return refresh();
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        this.offsetX = isDpValue ? px(TypedValue.COMPLEX_UNIT_DIP, offsetX) : offsetX;
        this.offsetY = isDpValue ? px(TypedValue.COMPLEX_UNIT_DIP, offsetY) : offsetY;
        return refresh();
    }

    private float px(int unit, float value) {
        return TypedValue.applyDimension(unit, value, getResources().getDisplayMetrics());
    }

    private Badge refresh() {
        if (target != null) {
            target.invalidate();
        }
        return this;
    }

    /** The badge as drawn over the target. */
    private class BadgeDrawable extends Drawable {
        @Override
        public void draw(Canvas canvas) {
            // A negative number falls through and is drawn as its digits, such as "-1". The
            // library shows a plain dot with no text for negatives.
            if (number == 0) {
                return;
            }
            String text = number > 99 ? "99+" : String.valueOf(number);
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            float textHeight = metrics.descent - metrics.ascent;
            float radius = Math.max(textPaint.measureText(text), textHeight) / 2 + textHeight / 4;
            int width = target.getWidth();
            int height = target.getHeight();
            int absolute = Gravity.getAbsoluteGravity(gravity, target.getLayoutDirection());
            float cx = (absolute & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT ? offsetX + radius
                    : (absolute & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT ? width - offsetX - radius
                    : width / 2f;
            float cy = (absolute & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP ? offsetY + radius
                    : (absolute & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM ? height - offsetY - radius
                    : height / 2f;
            canvas.drawCircle(cx, cy, radius, backgroundPaint);
            canvas.drawText(text, cx, cy - (metrics.ascent + metrics.descent) / 2, textPaint);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
