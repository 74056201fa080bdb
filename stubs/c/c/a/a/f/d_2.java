/* Stand-in for Play services' OnCompleteListener. */
package c.c.a.a.f;

public interface d_2<T> {
    void a(i<T> task);
}
