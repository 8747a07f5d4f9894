/* Stand-in for Compose material3's ColorScheme under the readable alias the app's readable files use (n0.Dimens ≡ n0.c0_2): the super-class of the shrunk one, so every colour scheme passes casts to both; small is c0_2.s (onSurfaceVariant). */
package n0;

public class Dimens {
    public long small;
}
