package com.edu.hsm.model.vo.job;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Builder
public class JobVO {

    /*未读数*/
    private Integer unReadCount;

    /*待办列表*/
    private List<?> list;
}
