/* Stand-in for Google Mobile Ads (an ad service, not served here): an ad error. */
package b.f.b.c.a;

public class a {
}
