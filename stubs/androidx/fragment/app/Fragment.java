// Stand-in for androidx.fragment.app.Fragment (AndroidX fragment library), which is not fetched:
// Glide's request manager lookup (Glide.with) names it in its overloads and instanceof checks. No
// screen of the app is one.
package androidx.fragment.app;

public class Fragment {
}
