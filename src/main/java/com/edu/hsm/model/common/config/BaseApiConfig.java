/*
 * Copies the api-host.base and api-host.job properties into static fields through Spring's setter
 * injection, so static code can read them once this bean is created.
 */
package com.edu.hsm.model.common.config;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Component
@Order(value = 1)
public class BaseApiConfig {


    private static final Logger log = LoggerFactory.getLogger(BaseApiConfig.class);

    /**
     * Null until Spring calls the setter.
     */
    public static String BASE_HOST;

    public static String JOB_HOST;

    @Value("${api-host.base}")
    public void setBaseHost(String baseHost) {
        BASE_HOST = baseHost;
    }

    @Value("${api-host.job}")
    public void setJobHost(String jobHost) {
        JOB_HOST = jobHost;
    }
}
