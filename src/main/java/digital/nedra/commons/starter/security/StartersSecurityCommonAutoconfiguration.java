/*
 * Spring configuration that component-scans this package and its subpackages, ordered ahead of
 * other auto-configurations through the Integer.MIN_VALUE order value.
 */
package digital.nedra.commons.starter.security;

import org.springframework.boot.autoconfigure.AutoConfigureOrder;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

@Configuration
@ComponentScan
@AutoConfigureOrder(Integer.MIN_VALUE)
public class StartersSecurityCommonAutoconfiguration {
}
