/*
 * Maintains dictionary rows in the database through the MyBatis-Plus mapper and mirrors them into
 * one Redis hash. In that hash, a row with an empty dict_type names a field holding a map of child
 * value to label, and child rows live inside the field named by their dict_type. Every write runs
 * against the database first, and a row count below one throws a BaseBusinessException before
 * Redis is touched. getDictItemsByDictType reads that hash directly, so what addDict, updateDict
 * and removeById store there is exactly what callers get back.
 */
package com.beltario.spatiotemporal.web.service.system.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.beltario.spatiotemporal.common.dao.web.system.DictDao;
import com.beltario.spatiotemporal.common.domain.entity.Dict;
import com.beltario.spatiotemporal.core.redis.RedisDao;
import com.beltario.spatiotemporal.web.core.exception.BaseBusinessException;
import com.beltario.spatiotemporal.web.core.utils.TreeUtils;
import com.beltario.spatiotemporal.web.service.system.IDictService;

import java.io.Serializable;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 数据字典
 */
@Service
public class DictServiceImpl extends ServiceImpl<DictDao, Dict> implements IDictService {

    private static final Logger log = LoggerFactory.getLogger(DictServiceImpl.class);

    @Autowired
    private RedisDao redisDao;

    @Override
    public boolean removeById(Serializable id) {
        // The row is loaded before deletion so that its dict_type and value are still known for
        // the cache update afterwards; a missing row fails with code 603.
        Dict dict = baseMapper.selectById(id);
        if (dict == null) {
            throw new BaseBusinessException("603", "要删除数据字典项已不存在。");
        }

        int val = baseMapper.deleteById(id);
        if (val < 1) {
            throw new BaseBusinessException("602", "无法写入数据库，删除数据字典失败。");
        }
        // 删除redis中的数据
        if (StringUtils.isNotEmpty(dict.getDictType())) {
            // The cached child map is read, edited locally and written back as a whole. If the
            // group has no field in the hash yet, the cache is left as it is. Example: removing
            // value "2" from a group cached as {1:a, 2:b} rewrites that field as {1:a}.
            Map<String, String> subDict = (Map<String, String>) redisDao.template().opsForHash().get("spatiotemporal\\:dict\\:list", dict.getDictType());
            if (subDict != null) {
                subDict.remove(dict.getValue());
                redisDao.delHashItem("spatiotemporal\\:dict\\:list", dict.getDictType());
                redisDao.putHashValue("spatiotemporal\\:dict\\:list", dict.getDictType(), subDict);
            }
        } else {
            // A row with an empty dict_type is a group, so its whole hash field, keyed by the
            // row's own value, is dropped together with every cached child in it.
            redisDao.delHashItem("spatiotemporal\\:dict\\:list", dict.getValue());
        }
        return true;
    }


    @Override
    public void addDict(Dict dict) {
        Dict parent =null;
        // A parent is checked only when parentId is set, and a missing parent fails with code 601;
        // a null parentId inserts a top-level row.
        if(dict.getParentId()!=null){
            parent = baseMapper.selectById(dict.getParentId());
            if (parent == null) {
                throw new BaseBusinessException("601", "所指定的字典分类不存在。");
            }
        }
        int val = baseMapper.insert(dict);
        if (val < 1) {
            throw new BaseBusinessException("602", "无法写入数据库，新增数据字典失败。");
        }
 //        给Redis中的集合均添加值。
        if (StringUtils.isNotEmpty(dict.getDictType())) {
            Map<String, String> subDict = (Map<String, String>)redisDao.template().opsForHash().get("spatiotemporal\\:dict\\:list", dict.getDictType());
            if (subDict != null) {
                // If the value already exists in the group, its label is replaced, so duplicate
                // values collapse to one cache entry.
                subDict.put(dict.getValue(), dict.getLabel());
                redisDao.delHashItem("spatiotemporal\\:dict\\:list", dict.getDictType());
                redisDao.putHashValue("spatiotemporal\\:dict\\:list", dict.getDictType(), subDict);
            }
        } else {
            // A new group gets an empty map in the hash, so later child inserts find a non-null
            // map and append to it instead of being skipped.
            redisDao.putHashValue("spatiotemporal\\:dict\\:list", dict.getValue(), new HashMap<String, Object>());
        }
    }

    @Override
    public void updateDict(Dict dict) {
        Dict parent =null;
        // The stored row is read before the update so that the cache entry under its previous
        // dict_type and value can be removed afterwards.
        Dict oldDict = baseMapper.selectById(dict.getId());
        if(dict.getParentId()!=null){
            parent = baseMapper.selectById(dict.getParentId());
            if (parent == null) {
                throw new BaseBusinessException("601", "所指定的字典分类不存在。");
            }
        }

        int val = baseMapper.updateById(dict);
        if (val < 1) {
            throw new BaseBusinessException("602", "无法写入数据库，更新数据字典失败。");
        }
 //        修改父级后，同步修改下方所有的子级信息
        if (dict.getParentId() == null){
            // When the edited row is top-level, updateDictChildType is run so its children's
            // dict_type follows the change; the number of affected rows is only logged.
            int line = baseMapper.updateDictChildType(dict);
            log.info("同步修改数据字典子级dict_type ,影响行数 -> {}", line);
        }


//        更新redis中的数据
        Map<String, String> groupItems = new HashMap<String, String>();
        // 先删除原有key中对应的值
        if (StringUtils.isNotEmpty(oldDict.getDictType())) {
            // The old entry is removed first and the new one is added second, so changing a value
            // or a group moves the cache entry instead of leaving a stale key. Example: renaming
            // value "2" to "3" in {1:a, 2:b} gives {1:a} and then {1:a, 3:c}.
            Map<String, String> subDict = (Map<String, String>) redisDao.template().opsForHash().get("spatiotemporal\\:dict\\:list", oldDict.getDictType());
            if (subDict != null) {
                subDict.remove(oldDict.getValue());
                // 删除原有值后重新存储一遍
                redisDao.delHashItem("spatiotemporal\\:dict\\:list", oldDict.getDictType());
                redisDao.putHashValue("spatiotemporal\\:dict\\:list", oldDict.getDictType(), subDict);
            }
        } else {
            // A group row takes its items out of the field under its old value, which is dropped,
            // and writes them under its new value below.
            Map<String, String> oldItems = getDictItemsByDictType(oldDict.getValue());
            if (oldItems != null) {
                groupItems = oldItems;
            }
            redisDao.delHashItem("spatiotemporal\\:dict\\:list", oldDict.getValue());
        }

        // 再新增修改后对应key的值
        if (StringUtils.isNotEmpty(dict.getDictType())) {
            Map<String, String> subDict = (Map<String, String>) redisDao.template().opsForHash().get("spatiotemporal\\:dict\\:list", dict.getDictType());
            if (subDict != null) {
                subDict.put(dict.getValue(), dict.getLabel());
                redisDao.delHashItem("spatiotemporal\\:dict\\:list", dict.getDictType());
                redisDao.putHashValue("spatiotemporal\\:dict\\:list", dict.getDictType(), subDict);
            }
        } else {
            redisDao.putHashValue("spatiotemporal\\:dict\\:list", dict.getValue(), groupItems);
        }
    }

    @Override
    public List<Dict> queryTrees(Long parentId) {
        // A non-null parentId must exist (code 601). A null parentId builds the tree from every
        // row.
        Dict parent = null;
        if (parentId != null) {
            parent = baseMapper.selectById(parentId);
            if (parent == null) {
                throw new BaseBusinessException("601", "所指定的上级机构不存在。");
            }
        }

        QueryWrapper<Dict> wrapper = new QueryWrapper<Dict>();
        if (parent != null) {
            if (StringUtils.isEmpty(parent.getDictType())) {
                // A group has no dict_type: its items carry the group's value as theirs, and the
                // group row itself is the root.
                String groupValue = parent.getValue();
                Long groupId = parent.getId();
                wrapper.and(w -> w.eq("dict_type", groupValue).or().eq("id", groupId));
            } else {
                // likeLeft matches rows whose dict_type ends with the parent's dict_type.
                wrapper.likeLeft("dict_type", parent.getDictType());
            }
        }
        // Rows are sorted by parent_id and then order_no before TreeUtils.list2Tree nests them.
        wrapper.orderByAsc("parent_id");
        wrapper.orderByAsc("order_no");
        return TreeUtils.list2Tree(baseMapper.selectList(wrapper));
    }

    @Override
    public Map<String, Map<String, String>> selectAllDict() {
        // Builds the full group map straight from the database, leaving out deleted and hidden
        // rows. Groups are keyed by their value, and each child is filed by its dict_type into a
        // group already seen in the loop, which is why the groups (no parent_id) must come first;
        // PostgreSQL sorts a NULL parent_id last, so they are moved ahead after the query.
        QueryWrapper<Dict> wrapper = new QueryWrapper<Dict>();
        wrapper.orderByAsc("parent_id");
        wrapper.orderByAsc("order_no");
        wrapper.eq("is_deleted", 0);
        wrapper.eq("is_hidden", 0);
        List<Dict> dictList = baseMapper.selectList(wrapper);
        dictList.sort(Comparator.comparing(dict -> dict.getParentId() != null));
        Map<String, Map<String, String>> dictMap = new HashMap<String, Map<String, String>>();
        Map<String, String> dictItemMap = null;
        for (Dict dict : dictList) {
            // 上级为空的是主字典项，以value为key
            if (dict.getParentId() == null && !dictMap.containsKey(dict.getValue())) {
                dictItemMap = new HashMap<String, String>();
                dictMap.put(dict.getValue(), dictItemMap);
                continue;
            } else {
                // 子项按dict_type归入对应主字典项
                dictItemMap = dictMap.containsKey(dict.getDictType()) ? dictMap.get(dict.getDictType()) : new HashMap<String, String>();
                dictItemMap.put(dict.getValue(), dict.getLabel());
            }
        }
        return dictMap;
    }

    @SuppressWarnings("unchecked")
	@Override
    public Map<String, String> getDictItemsByDictType(String code) {
        // Returns null when the group has no field in the hash; MenuServiceImpl.queryTrees checks
        // for that null.
        return (Map<String, String>) redisDao.template().opsForHash().get("spatiotemporal\\:dict\\:list", code);
    }
    @Override
    public Boolean queryRepetition(Dict dict) {
        log.info("查询是否重复 >>> {}", dict);
        // Returns true when another row with the same value already exists at the same level. A
        // parentId that is null or not positive is compared against rows with a null parent_id,
        // and other rows against rows with the same parent_id.
        if (dict.getParentId() == null || dict.getParentId() <= 0){
            // 查询顶级下是否重复
            QueryWrapper<Dict> qw = new QueryWrapper<Dict>();
            qw.isNull("parent_id").eq("value", dict.getValue());
            if(dict.getId()!=null){
                // A row that has an id is excluded from the match, so editing a row without
                // changing its value does not count as a duplicate of itself.
                qw.notIn("id",dict.getId());
            }
            List<Dict> parentList = baseMapper.selectList(qw);
            if (parentList.size() >= 1){
                log.info("已有相同机构，请不要重复添加");
                return true;
            }
        }else{
            // 查询子集下是否重复
            QueryWrapper<Dict> qw = new QueryWrapper<Dict>();
            qw.eq("value", dict.getValue()).eq("parent_id",dict.getParentId());
            if(dict.getId()!=null){
                qw.notIn("id",dict.getId());
            }
            List<Dict> dictList = baseMapper.selectList(qw);
            if (dictList.size() >= 1) {
                log.info("已有相同机构，请不要重复添加");
                return true;
            }

        }
        return false;
    }

}
