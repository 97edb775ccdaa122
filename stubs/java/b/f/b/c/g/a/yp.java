/* Stand-in for Google Mobile Ads (an ad service, not served here): the status of a start-up that is unavailable. */
package b.f.b.c.g.a;

public class yp {
    public yp(zp settingManager) {
    }
}
