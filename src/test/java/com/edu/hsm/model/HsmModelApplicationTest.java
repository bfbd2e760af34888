package com.edu.hsm.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.edu.component.service.IRedisService;
import com.edu.hsm.model.common.config.BaseApiConfig;
import com.edu.hsm.model.data.NoticeRepository;
import com.edu.mybatis.data.CrudRepository;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;

@SpringBootTest
class HsmModelApplicationTest {

    @Resource
    private ApplicationContext context;

    @Resource
    private IRedisService redisService;

    @Test
    void contextStarts() {
        assertEquals(4, context.getBeansOfType(CrudRepository.class).size());
        assertTrue(context.getBean(NoticeRepository.class).selectCount(null) >= 0);
        assertEquals("http://127.0.0.1:18080", BaseApiConfig.BASE_HOST);
        assertEquals("http://127.0.0.1:18080", BaseApiConfig.JOB_HOST);
        redisService.setInfo("hsm_model_test", "1");
        assertEquals("1", redisService.getInfo("hsm_model_test"));
    }
}
