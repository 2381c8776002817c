/*
 * Turns every BasicMatchersConfiguration bean into authorization rules, with each bean's path
 * patterns mapped to its SpEL expression inside one authorize-requests customizer.
 */
package digital.nedra.commons.starter.security.config;

import java.util.List;

import org.springframework.boot.autoconfigure.condition.ConditionalOnBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.config.Customizer;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configurers.AuthorizeHttpRequestsConfigurer;
import org.springframework.security.web.access.expression.WebExpressionAuthorizationManager;

@Configuration
class MatchersConfig {

    /**
     * Registered only if at least one BasicMatchersConfiguration bean exists, so the injected list
     * is never empty.
     */
    @Bean
    @ConditionalOnBean(BasicMatchersConfiguration.class)
    public Customizer<AuthorizeHttpRequestsConfigurer<HttpSecurity>.AuthorizationManagerRequestMatcherRegistry> basicAuthorizeRequestsCustomizer(
            List<BasicMatchersConfiguration> matchersConfigurations) {
        return requests -> matchersConfigurations.forEach(
                matchersConfiguration -> requests
                        .requestMatchers(matchersConfiguration.getAntMatchers().toArray(String[]::new))
                        .access(new WebExpressionAuthorizationManager(matchersConfiguration.getSpelExp()))
        );
    }
}
