package co.cytero.core.api.model;

/**
 * Present in the consumer when the app sells bundles at startup.
 */
public class Funnel {
}
