package co.cytero.di.modules.app;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the UrlPlaceholdersProcessor that fills play URLs.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface PlayUrlPlaceholders {
}
