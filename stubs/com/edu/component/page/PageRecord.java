/* Stand-in for the maker's page result. */
package com.edu.component.page;

import java.util.List;

import lombok.*;

@Data
@AllArgsConstructor
public class PageRecord<T> {

    /*页码*/
    private Integer pageNo;

    /*每页条数*/
    private Integer pageSize;

    /*总数*/
    private Integer total;

    /*本页记录*/
    private List<T> records;
}
