/*
 * Serializable with no fields, so its instances carry no data.
 */
package co.cytero.core.api.model;

import java.io.Serializable;

public class SearchOptions implements Serializable {
}
