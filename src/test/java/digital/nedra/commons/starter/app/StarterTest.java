/*
 * Checks the common security starter in two ways. A full Spring Boot context is probed over
 * MockMvc: its nested application declares a matcher bean and builds its filter chain from the
 * starter's authorization customizer. A bare context runner loads only the autoconfiguration to
 * show that it starts when no matcher beans exist.
 */
package digital.nedra.commons.starter.app;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.util.List;

import digital.nedra.commons.starter.security.StartersSecurityCommonAutoconfiguration;
import digital.nedra.commons.starter.security.config.BasicMatchersConfiguration;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;
import org.springframework.context.annotation.Bean;
import org.springframework.security.config.Customizer;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configurers.AuthorizeHttpRequestsConfigurer;
import org.springframework.security.web.SecurityFilterChain;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class StarterTest {

    @Autowired
    private MockMvc mockMvc;

    @Test
    void appliesMatchersOfTheApplication() throws Exception {
        // The path matches the permitAll pattern, so it passes security and reaches dispatch,
        // where no handler exists; 404 rather than 403 proves the rule applied.
        mockMvc.perform(get("/open/x")).andExpect(status().isNotFound());
        // No pattern covers this path, and the test expects 403 rather than 404, showing that
        // security rejects it before dispatch.
        mockMvc.perform(get("/closed")).andExpect(status().isForbidden());
    }

    @Test
    void startsWithoutMatchers() {
        // No BasicMatchersConfiguration bean is registered here, so the context must still start
        // while the customizer bean is left out.
        new ApplicationContextRunner()
                .withUserConfiguration(StartersSecurityCommonAutoconfiguration.class)
                .run(context -> assertThat(context).hasNotFailed().doesNotHaveBean("basicAuthorizeRequestsCustomizer"));
    }

    @SpringBootApplication
    static class App {

        @Bean
        BasicMatchersConfiguration open() {
            // Pairs an ant-style path pattern with the rule name that the first test relies on for
            // /open/x.
            return new BasicMatchersConfiguration(List.of("/open/**"), "permitAll");
        }

        @Bean
        SecurityFilterChain chain(HttpSecurity http,
                Customizer<AuthorizeHttpRequestsConfigurer<HttpSecurity>.AuthorizationManagerRequestMatcherRegistry> basicAuthorizeRequestsCustomizer)
                throws Exception {
            // The injected customizer supplies every authorization rule; the chain adds nothing of
            // its own.
            return http.authorizeHttpRequests(basicAuthorizeRequestsCustomizer).build();
        }
    }
}
