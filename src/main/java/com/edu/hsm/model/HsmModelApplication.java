/*
 * Starts the Spring Boot application, scanning components under com.edu and registering the
 * tk.mybatis mapper interfaces found in the data package.
 */
package com.edu.hsm.model;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

import tk.mybatis.spring.annotation.MapperScan;

@SpringBootApplication(scanBasePackages = "com.edu")
@MapperScan("com.edu.hsm.model.data")
public class HsmModelApplication {

    public static void main(String[] args) {
        SpringApplication.run(HsmModelApplication.class, args);
    }
}
