/*
 * Plain Lombok data holder for a string list and a list of routes.
 */
package com.beltario.spatiotemporal.common.domain.vo.compute;

import java.util.List;

import lombok.Data;

@Data
public class GetRouteByIdVO {

    private List<String> hashCode;

    private List<List<String>> routeList;
}
