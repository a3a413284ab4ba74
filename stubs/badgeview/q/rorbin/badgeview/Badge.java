// Stand-in for BadgeView's q.rorbin.badgeview.Badge.
package q.rorbin.badgeview;

/**
 * Unlike the library's Badge interface, this one declares no bindTarget.
 */
public interface Badge {
    Badge setBadgeNumber(int badgeNum);

    Badge setBadgeBackgroundColor(int color);

    Badge setBadgeTextColor(int color);

    Badge setBadgeTextSize(float size, boolean isSpValue);

    Badge setBadgeGravity(int gravity);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);
}
