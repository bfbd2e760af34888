/*
 * Holds the user, year and month used to request check-in records.
 */
package com.edu.hsm.model.dto;

import lombok.*;

@Data
@AllArgsConstructor
public class CheckInDto {

    /*用户id*/
    private Long userId;

    /*年*/
    private Integer year;

    /*月*/
    private Integer month;
}
