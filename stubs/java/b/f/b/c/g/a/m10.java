/* Stand-in for Google Mobile Ads (an ad service, not served here): the start-up listener. */
package b.f.b.c.g.a;

public class m10 {
}
