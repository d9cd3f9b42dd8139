package co.cytero.app;

import co.cytero.ApplicationConfig;
import co.cytero.ApplicationSettings;

/**
 * The build's configuration. The backend's address is a setting: the system property
 * {@code cytero.baseDomain}, given at start.
 */
public final class BuildConfig {
  public static final String APPLICATION_ID = "co.cytero.videoapp";
  public static final String VERSION_NAME = "1.0";

  public static final ApplicationConfig CONFIG = new ApplicationConfig(
      "demo",
      APPLICATION_ID,
      VERSION_NAME,
      System.getProperty("cytero.baseDomain", ""),
      "https://play.google.com/store/apps/details?id=" + APPLICATION_ID,
      "",
      new ApplicationSettings(true, true, true, true, true, false, true, true, true, true, 3600,
          ApplicationSettings.Appearance.Cytero, false));
}
