package com.edu.hsm.model.dto;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Builder
public class CheckInDto {

    /*用户id*/
    private Long userId;

    /*年*/
    private Integer year;

    /*月*/
    private Integer month;
}
