/*
 * Assembles a flat list of beans into a tree in two passes over Spring BeanWrappers. The first
 * pass clears each node's children and indexes the node by its own key. The second pass attaches
 * each node under the node found by its parent key, or keeps it as a root, in list order.
 */
package com.beltario.spatiotemporal.web.core.utils;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 列表转树
 */
public class TreeUtils {

    private TreeUtils() {
    }

    /**
     * 按上下级关系把平铺的列表组装成树，同级保持列表中的顺序。
     * <p>
     * 节点以 id/parentId 关联；带 parentCode 属性的节点（行政区域）以 areaCode/parentCode 关联。
     * 上级为空或不在列表中的节点作为根，子节点放入 children。
     *
     * @param list 平铺的节点
     * @return 根节点列表
     */
    public static <T> List<T> list2Tree(List<T> list) {
        List<BeanWrapper> wrappers = new ArrayList<>();
        Map<String, BeanWrapper> byKey = new LinkedHashMap<>();
        for (T node : list) {
            BeanWrapper wrapper = new BeanWrapperImpl(node);
            // Clearing children first means a list whose nodes already hold children is rebuilt
            // rather than appended to twice. Each bean needs a writable children property.
            wrapper.setPropertyValue("children", null);
            wrappers.add(wrapper);
            // Keys are compared as text, so a Long 110000 and a String "110000" match. When two
            // nodes share a key, the later node wins the index.
            byKey.put(key(wrapper, false), wrapper);
        }
        List<T> roots = new ArrayList<>();
        for (BeanWrapper wrapper : wrappers) {
            @SuppressWarnings("unchecked")
            T node = (T) wrapper.getWrappedInstance();
            BeanWrapper parent = byKey.get(key(wrapper, true));
            // A node that names itself as parent also becomes a root, which keeps it out of its
            // own children.
            if (parent == null || parent == wrapper) {
                roots.add(node);
                continue;
            }
            @SuppressWarnings("unchecked")
            List<T> children = (List<T>) parent.getPropertyValue("children");
            if (children == null) {
                children = new ArrayList<>();
                parent.setPropertyValue("children", children);
            }
            children.add(node);
        }
        return roots;
    }

    private static String key(BeanWrapper wrapper, boolean parent) {
        boolean byCode = wrapper.isReadableProperty("parentCode");
        String property = byCode ? (parent ? "parentCode" : "areaCode") : (parent ? "parentId" : "id");
        // For example, a row with areaCode 110101 and parentCode 110000 looks up "110000" and
        // lands under that row. A null property value gives the text "null".
        return String.valueOf(wrapper.getPropertyValue(property));
    }
}
