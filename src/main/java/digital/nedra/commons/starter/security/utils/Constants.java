/*
 * Shared constants: the API path prefix, and an order value just behind Integer.MIN_VALUE.
 */
package digital.nedra.commons.starter.security.utils;

import lombok.experimental.UtilityClass;

@UtilityClass
public class Constants {
    public static final String API_PREFIX = "/api";
    public static final int COMMON_PRIORITY = Integer.MIN_VALUE + 1;
}
