/*
 * Handles the parameter payload, a run of entries made of a one-byte parameter ID followed by that
 * parameter's value. Parameter ID n maps to the nth rule that getRuleListFromClass returns for
 * ParameterInquiringDetailData. Decoding reads IDs until the cursor is empty and hands each value
 * to its field's own handler. It fills a single ParameterInquiringDetailData and collects every
 * parsed field record. Encoding walks the same rule list and writes an ID byte plus value bytes
 * for each non-null field, so both directions rely on the rule order matching the ID numbering.
 */
package com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.type;

import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.param.ParameterInquiringDetailData;
import com.beltario.spatiotemporal.nevgb.common.protocol.codec.BinaryArrayParser;
import com.beltario.spatiotemporal.nevgb.common.protocol.domain.CursorByteList;
import com.beltario.spatiotemporal.nevgb.common.protocol.domain.FieldRuleVo;
import com.beltario.spatiotemporal.nevgb.common.protocol.domain.ParsedFieldData;
import com.beltario.spatiotemporal.nevgb.common.protocol.enumeration.FieldType;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.ValueHandler;
import com.beltario.spatiotemporal.nevgb.common.protocol.utils.FieldParameterUtils;
import com.beltario.spatiotemporal.nevgb.common.protocol.utils.FieldRuleVoUtils;
import com.beltario.spatiotemporal.nevgb.common.utils.ByteUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class ParameterDataHandler implements ValueHandler<Object> {
    @Override
    public Object getOriginalValue(byte[] data, FieldRuleVo fieldRuleVo) {
        // Only INT fields become numbers. Every other field type is decoded as a String in the
        // platform default charset.
        FieldType fieldType = fieldRuleVo.getFieldType();
        if (FieldType.INT == fieldType) {
            return ByteUtil.byteArrayToInt(data);
        }
        return new String(data);
    }

    @Override
    public Object getRealValue(Object data, FieldRuleVo fieldRuleVo) {
        // Values pass through unchanged, and checkValue accepts anything.
        return data;
    }

    @Override
    public String getValueRange(int minValue, int maxValue) {
        return "略";
    }

    @Override
    public boolean checkValue(Object data, int minValue, int maxValue) {
        return true;
    }

    // 查询参数命令
    @Override
    public BinaryArrayParser.ParsedData handler(CursorByteList list, FieldRuleVo fieldRuleVo) {
        // 解析为对象一个一个设置值
        // 获取设置了规则的参数,并按序号存入map
        List<FieldRuleVo> ruleList = FieldParameterUtils.getRuleListFromClass(ParameterInquiringDetailData.class);
        // The map keys start at 1 to match the parameter IDs, which readSubCmd treats as valid
        // from 0x01 to 0x10.
        Map<Integer, FieldRuleVo> ruleMap = new HashMap<>();
        int index = 1;
        for (FieldRuleVo rule : ruleList) {
            ruleMap.put(index, rule);
            index++;
        }

        List<ParsedFieldData> parsedFieldDataList = new ArrayList<>();
        ParameterInquiringDetailData parsedObject = new ParameterInquiringDetailData();

        // Each pass consumes one ID byte plus whatever the field's handler consumes for its value.
        while (list.hasNext()) {
            BinaryArrayParser.ParsedData subCmdParsedData = readSubCmd(list);
            parsedFieldDataList.addAll(subCmdParsedData.getParsedFieldDataList());
            int subCmd = (int) subCmdParsedData.getParsedObj();
            // An ID with no rule has no value bytes consumed, so the following byte is read as the
            // next ID.
            FieldRuleVo subRule = ruleMap.get(subCmd);
            if (subRule != null) {
                // 赋值subRule中保存的对象
                subRule = FieldRuleVoUtils.buildFromBelongedObj(subRule, parsedObject, true);

                if (subRule != null) {
                    BinaryArrayParser.ParsedData subBodyParsedData = subRule.getValueHandler().handler(list, subRule);
                    parsedFieldDataList.addAll(subBodyParsedData.getParsedFieldDataList());
                    // 设置到对象属性里
                    Object val = subBodyParsedData.getParsedObj();
                    if (val != null) {
                        try {
                            // The decoded value is written into parsedObject by reflection. A
                            // repeated ID overwrites the earlier value, and an access failure is
                            // printed while parsing goes on.
                            subRule.getField().set(parsedObject, val);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return new BinaryArrayParser.ParsedData(parsedFieldDataList, parsedObject);
    }

    private BinaryArrayParser.ParsedData readSubCmd(CursorByteList list) {
        ParsedFieldData parsedFieldData = new ParsedFieldData();
        parsedFieldData.setRealName("参数ID");
        // Exactly one byte is taken as the ID. The int is rebuilt from the polled hex text.
        ParsedFieldData polledData = list.pollArray(1, true);
        parsedFieldData.setByteArrayAndIndex(polledData);
        byte[] byteData = ByteUtil.hexStringToBytes(polledData.getHexByteStr());
        if (parsedFieldData.isSuccess()) {
            int subCmd = ByteUtil.byteArrayToInt(byteData);
            parsedFieldData.setOriginalData(subCmd);
            parsedFieldData.setRealData(subCmd);
            parsedFieldData.setValueRange("[(1:本地存储时间间隔),(2:正常信息上报间隔),(3:报警信息上报间隔),(4:远程服务平台域名长度),(5:远程服务平台域名),(6:远程服务平台端口),(7:硬件版本),(8:软件版本),(9:心跳发送周期),(10:车载终端超时时间),(11:平台超时时间),(12:连续3次登入失败后，登入的时间间隔),(13:公共平台域名长度),(14:公共平台域名),(15:公共平台端口),(16:是否处于抽样检测中)]");
            // The record is marked successful only for IDs 1 to 16. The ID itself is still
            // returned and used for the lookup either way.
            parsedFieldData.setSuccess(subCmd >= 0x01 && subCmd <= 0x10);
        }
        return new BinaryArrayParser.ParsedData(parsedFieldData);
    }

    @Override
    public byte[] getByteArrayFromRealValue(Object data, FieldRuleVo fieldRuleVo) {
        // The caller's object is changed in place. Each domain length is reset to the domain's
        // character count, and a blank domain leaves its stored length as it was.
        ParameterInquiringDetailData detailData = (ParameterInquiringDetailData) data;
        if (StringUtils.isNotBlank(detailData.getRemotePlatformDomain())) {
            detailData.setLengthOfRemotePlatformDomain(detailData.getRemotePlatformDomain().length());
        }
        if (StringUtils.isNotBlank(detailData.getPublicPlatformDomain())) {
            detailData.setLengthOfPublicPlatformDomain(detailData.getPublicPlatformDomain().length());
        }
        List<FieldRuleVo> ruleList = FieldParameterUtils.getRuleListFromClass(ParameterInquiringDetailData.class);
        List<byte[]> bytesArray = new ArrayList<>();
        int index = 1;
        int size = 0;
        // index advances for every rule, including fields that are null and skipped, so every
        // field keeps the ID given by its position. With field 1 null and field 2 set, the output
        // starts with ID 0x02.
        for (FieldRuleVo rule : ruleList) {
            try {
                Object val = rule.getField().get(data);
                if (val != null) {
                    byte[] bytes = rule.getValueHandler().getByteArrayFromRealValue(val, rule);
                    // 命令标识
                    bytesArray.add(new byte[]{(byte) index});
                    // 命令数据
                    bytesArray.add(bytes);
                    // 更新大小
                    size += bytes.length + 1;
                }
            } catch (IllegalAccessException e) {
                // After a reflection failure the field is left out and index still advances.
                e.printStackTrace();
            }
            index++;
        }

        // size is the sum of every value length plus one ID byte per entry, which is the exact
        // length of the flattened output.
        return ByteUtil.flatBytesListToByteArray(bytesArray, size);
    }
}
