/* Stand-in for Google Mobile Ads (an ad service, not served here): a load error. */
package b.f.b.c.a;

public class j_2 {
}
