package club.dalvevan.vdh;

/**
 * Build configuration of the app.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "club.dalvevan.vdh";
  public static final String BUILD_TYPE = "release";
  /**
   * The backend host: the system property "vdh.backend.url" when it is set (runs and tests point
   * it at the backend replacement on this machine's loopback), else the chain's main host.
   */
  public static final String BASE_URL = System.getProperty("vdh.backend.url", "https://primary.example/");
}
