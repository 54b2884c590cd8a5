package air.com.vallavex.bioinc;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "air.com.vallavex.bioinc";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 2954000;
  public static final String VERSION_NAME = "2.954";
}
