/*
 * Parsed from JSON into public fields: id, name, number, programmes, a last-viewed flag and
 * category ids. Programmes and the gaps between them share IntervalEntry, so an EPG row can mix
 * Entry and Space items read through the same start and stop accessors. Entry comes from JSON,
 * while Space is built in code with its times.
 */
package co.cytero.core.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * An EPG channel.
 */
public class LiveChannel {

    @SerializedName("id")
    public String uid;

    @SerializedName("name")
    public String name;

    @SerializedName("number")
    public int number;

    /**
     * The channel's programmes, in start order.
     */
    @SerializedName("programs")
    public ArrayList<Entry> programs;

    @SerializedName("lastViewed")
    public boolean lastViewed;

    @SerializedName("siteOptions")
    public SiteOptions siteOptions;

    public static class SiteOptions {
        /**
         * Ids of the categories this channel is listed in.
         */
        @SerializedName("categories")
        public ArrayList<String> categories;
    }

    /**
     * A time span of an EPG row, in epoch milliseconds.
     */
    public abstract static class IntervalEntry {
        @SerializedName("startTime")
        public long startTime;
        @SerializedName("stopTime")
        public long stopTime;

        /**
         * Package-private; the implicit constructor of Entry calls it, so Gson can build an entry
         * with both times at 0 before setting them.
         */
        IntervalEntry() {
        }

        IntervalEntry(long startTime, long stopTime) {
            this.startTime = startTime;
            this.stopTime = stopTime;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getStopTime() {
            return stopTime;
        }

        public void setStopTime(long stopTime) {
            this.stopTime = stopTime;
        }
    }

    /**
     * A programme.
     */
    public static class Entry extends IntervalEntry {
        @SerializedName("title")
        public String title;
    }

    /**
     * A gap between programmes.
     */
    public static class Space extends IntervalEntry {
        /**
         * For example, new Space(1000, 4000) marks a three-second gap; nothing checks that stop
         * comes after start.
         */
        public Space(long startTime, long stopTime) {
            super(startTime, stopTime);
        }
    }
}
