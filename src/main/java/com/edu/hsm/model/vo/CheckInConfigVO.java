/*
 * Describes one check-in item: code, display name, time, weekday and rule, all kept as unparsed
 * strings.
 */
package com.edu.hsm.model.vo;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Builder
public class CheckInConfigVO {

    /*打卡项目*/
    private String item;

    /*打卡项目名称*/
    private String itemName;

    /*打卡时间*/
    private String time;

    /**
     * Has no stated format; it is stored as given.
     */
    private String rule;

    /*星期*/
    private String week;
}
