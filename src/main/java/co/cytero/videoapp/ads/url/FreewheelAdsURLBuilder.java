/*
 * Builds a FreeWheel ad request URL. The host comes from the item id, followed by allowlisted
 * global parameters, a ';', allowlisted key-value parameters, and one ';'-prefixed slot segment
 * per ad offset. Each allowlist set decides which of the item's extra parameters go into which
 * segment, and keys in none of them are dropped. Offsets come from the per-video override, else
 * from the ads config, else a single preroll at 0.
 */
package co.cytero.videoapp.ads.url;

import co.cytero.core.api.model.AdsConfig;
import co.cytero.core.api.model.AdsItem;
import co.cytero.core.api.model.VideoItemAdsConfig;

import io.reactivex.Single;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FreewheelAdsURLBuilder extends AdsURLBuilder {

    private static final Set<String> GLOBAL_PARAMS
            = new HashSet<>(Arrays.asList("nw", "resp", "prof", "csid", "caid", "asid", "asnw", "ssnw",
            "vdur", "pvrn", "vprn", "flag", "metr", "afid", "sfid", "vip", "vclr", "vcid", "vcid2",
            "mode", "vdty", "vrdu", "vtpo", "cana"));

    private static final Set<String> KEY_VALUES_PARAMS
            = new HashSet<>(Arrays.asList("_fw_vcid2", "_fw_did", "_fw_player_height",
            "_fw_player_width", "is_lat", "cav", "coppa", "nielsen_device_group", "nielsen_platform",
            "nielsen_app_id", "comscore_platform", "comscore_device"));

    private static final Set<String> SLOT_PARAMS
            = new HashSet<>(Arrays.asList("ptgt", "maxd", "w", "h", "slau", "cd", "envp", "cpsq", "mind", "prct"));

    @Override
    public Single<String> buildURL(AdsConfig adsConfig, AdsItem adsItem, VideoItemAdsConfig overrideAdsConfig) {
        String url = "https://" + adsItem.getId() + ".v.fwmrm.net/ad/g/1?";
        Map<String, String> globalParams = buildParameters(adsItem, GLOBAL_PARAMS);
        // A null lookup also covers a missing key, so the built-in flag set is used unless the
        // item supplies its own.
        if (globalParams.get("flag") == null) {
            globalParams.put("flag", "+aeti+amcb+emcr+slcb+sltp+vicb+fbad+ssus+dtrd+play+sbid");
        }
        url = url + buildParametersString(globalParams) + ";";
        url = url + buildParametersString(buildParameters(adsItem, KEY_VALUES_PARAMS));
        List<Float> offsets = null;
        if (overrideAdsConfig != null && overrideAdsConfig.getAdsOverride() != null) {
            offsets = overrideAdsConfig.getAdsOverride().getOffsets();
        }
        if (offsets == null) {
            offsets = adsConfig.getOffsets();
        }
        if (offsets == null) {
            offsets = Collections.singletonList(0F);
        }
        // Sorted ascending so slots appear in time order. Example: offsets [30, 0] give a PREROLL
        // slot at tpos 0 followed by a MIDROLL slot at tpos 30.
        Collections.sort(offsets);
        StringBuilder urlBuilder = new StringBuilder(url);
        for (Float offset : offsets) {
            urlBuilder.append(";");
            Map<String, String> slotParams = buildSlotParams(offset, adsItem);
            urlBuilder.append(buildParametersString(slotParams));
        }
        return Single.just(urlBuilder.toString());
    }

    /**
     * Null extras act as empty, and only keys in allowedKeys are copied. Example: extras {nw=1,
     * foo=2} with GLOBAL_PARAMS give {nw=1}.
     */
    private static Map<String, String> buildParameters(AdsItem adsItem, Collection<String> allowedKeys) {
        Map<String, String> parameters = adsItem.getExtraParams();
        if (parameters == null) {
            parameters = Collections.emptyMap();
        }
        Map<String, String> filteredParameters = new HashMap<>();
        for (Map.Entry<String, String> parameter : parameters.entrySet()) {
            if (allowedKeys.contains(parameter.getKey())) {
                filteredParameters.put(parameter.getKey(), parameter.getValue());
            }
        }
        return filteredParameters;
    }

    private static Map<String, String> buildSlotParams(Float offset, AdsItem adsItem) {
        // Truncates toward zero, so an offset of 0.5 gives tpos 0 and the PREROLL class, while any
        // offset of 1 or more is MIDROLL.
        int offsetInt = offset.intValue();
        Map<String, String> slotParams = new HashMap<>();
        // The offset keeps the ids of slots built in the same millisecond apart.
        slotParams.put("slid", System.currentTimeMillis() + "_" + offset);
        slotParams.put("tpos", String.valueOf(offsetInt));
        slotParams.put("tpcl", offsetInt < 1 ? "PREROLL" : "MIDROLL");
        // Added last, but slid, tpos and tpcl are not in the slot allowlist, so extras cannot
        // replace those three.
        slotParams.putAll(buildParameters(adsItem, SLOT_PARAMS));
        return slotParams;
    }
}
