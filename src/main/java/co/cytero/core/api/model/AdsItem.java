package co.cytero.core.api.model;

import java.util.Map;

/**
 * One ad request: the ad server's id and type, with its parameters.
 */
public interface AdsItem {

    String getId();

    String getSource();

    String getDoubleClickSz();

    Map<String, String> getExtraParams();

    boolean isVast();

    boolean isVmap();
}
