/*
 * Encodes a terminal remote-upgrade command object into the byte payload sent downstream, and does
 * very little decoding. getByteArrayFromRealValue walks the command's ten fields in a fixed order
 * and turns each non-blank one into bytes: text through the rule's charset, an IPv4 address as
 * reversed octets, and the port and time limit as two-byte integers. It puts a one-byte separator
 * 59, the ASCII semicolon, between fields. Each piece goes into a list while a running size counts
 * its bytes, and ByteUtil.flatBytesListToByteArray joins the list into one array of that size.
 */
package com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.type;

import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.terminalctrl.impl.TerminalRemoteUpgradeDownstreamData;
import com.beltario.spatiotemporal.nevgb.common.protocol.domain.FieldRuleVo;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.ValueHandler;
import com.beltario.spatiotemporal.nevgb.common.utils.ByteUtil;
import com.beltario.spatiotemporal.nevgb.common.utils.IpUtil;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class TerminalRemoteUpgradeHandler implements ValueHandler<String> {
    @Override
    public String getOriginalValue(byte[] data, FieldRuleVo fieldRuleVo) {
        // Decoding keeps the raw bytes as a hex string; no field-by-field parsing is done.
        return ByteUtil.bytesToHexString(data);
    }

    @Override
    public Object getRealValue(String data, FieldRuleVo fieldRuleVo) {
        // Returns null, so after decoding the hex text from getOriginalValue is the only value
        // this handler yields.
        return null;
    }

    @Override
    public String getValueRange(int minValue, int maxValue) {
        // The range text is fixed and ignores minValue and maxValue, and checkValue below accepts
        // every value.
        return "略";
    }

    @Override
    public boolean checkValue(String data, int minValue, int maxValue) {
        return true;
    }

    /**
     * A separator follows every field except the last, even when the field is blank or null, so
     * each field keeps its position by separator count. With every field empty the result is nine
     * bytes of 59 and size ends at 9. Anything other than a TerminalRemoteUpgradeDownstreamData
     * yields an empty array.
     */
    @Override
    public byte[] getByteArrayFromRealValue(Object data, FieldRuleVo fieldRuleVo) {
        // 最终要的二进制数据，将所有的二进制放到list中，再拍平
        List<byte[]> bytesArray = new ArrayList<>();
        // 分隔符的固定二进制------ ;
        final byte[] separator = new byte[]{59};
        // 总长度
        int size = 0;
        // 根据子类型来进行处理
        if (data instanceof TerminalRemoteUpgradeDownstreamData) {
            // 取出字符编码
            Charset charset = fieldRuleVo.getCharset();
            // 多态中的对象
            TerminalRemoteUpgradeDownstreamData upgradeData = (TerminalRemoteUpgradeDownstreamData) data;
            // 拨号点名称
            String dialingPointName = upgradeData.getDialingPointName();
            // 判断空
            if (StringUtils.isNotBlank(dialingPointName)) {
                // 将字符串转成用户指定编码的二进制字符数组
                byte[] b = dialingPointName.getBytes(charset);
                // 二进制字符串长度累加
                size = size + b.length;
                // 将二进制放到报文中
                bytesArray.add(b);
            }
            // 添加；分隔符
            bytesArray.add(separator);
            // 这个地方也有一个分隔符需要加长度
            size = size + 1;
            // 拨号用户名
            String dialingUserName = upgradeData.getDialingUserName();
            // 逻辑如同上面的拨号点名称
            if(StringUtils.isNotBlank(dialingUserName)){
                // 将字符串转成用户指定编码的二进制字符数组
                byte[] b = dialingUserName.getBytes(charset);
                // 二进制字符串长度累加
                size = size + b.length;
                // 将二进制放到报文中
                bytesArray.add(b);
            }
            // 分隔符
            bytesArray.add(separator);
            // 分隔符长度
            size = size + 1;
            // 拨号密码
            String dialingPassword = upgradeData.getDialingPassword();
            // 逻辑如同上面的拨号点名称
            if(StringUtils.isNotBlank(dialingPassword)){
                // The password is encoded with the same charset as the other text fields.
                byte[] b = dialingPassword.getBytes(charset);
                size = size + b.length;
                bytesArray.add(b);
            }
            // 分隔符
            bytesArray.add(separator);
            // 长度
            size = size + 1;
            // 地址，也就是ip或域名
            String address = upgradeData.getAddress();
            // 逻辑如同上面的拨号点名称
            if(StringUtils.isNotBlank(address)){
                // 先判断是否是ip
                if(IpUtil.isIP(address)){
                    // ip会使用到逆序
                    String[] octets = address.split("[.]");
                    // 专门用来存放ip地址的变量
                    byte[] b = new byte[6];
                    int index = 0;
                    // 逆序拿出ip地址的每一位
                    for (int i= octets.length -1;i>=0;i--) {
                        // Each part is parsed as a decimal number, and only the single byte
                        // returned by intToByteArray(intVal, 1) is kept.
                        int intVal = Integer.parseInt(octets[i]);
                        // 把ip中的数字转成二进制
                        b[index] = ByteUtil.intToByteArray(intVal, 1)[0];
                        // The array has six slots, so an IPv4 address fills four and leaves slots
                        // 4 and 5 at zero; size grows by all six.
                        index ++;
                    }
                    // 总长度增加二进制长度
                    size = size + b.length;
                    // 将ip的二进制加入到最终的报文中
                    bytesArray.add(b);
                }else {
                    // 不是ip地址就是域名 直接取二进制
                    byte[] b = address.getBytes(charset);
                    // An address that is not an IP is written as charset bytes, as long as the
                    // text needs.
                    size = size + b.length;
                    bytesArray.add(b);
                }
            }
            // 分隔符
            bytesArray.add(separator);
            // This separator follows the address slot even when the address was blank.
            size = size + 1;

            // 端口
            Integer port = upgradeData.getPort();
            // A null port writes nothing, which leaves two separators back to back; otherwise the
            // port takes exactly two bytes.
            if(port!=null){
                // 端口按2字节转成byte数组
                byte[] b = ByteUtil.intToByteArray(port, 2);
                size = size + b.length;
                bytesArray.add(b);
            }
            // 分隔符
            bytesArray.add(separator);
            // Separator after the port slot, written whether or not a port was given.
            size = size + 1;
            // 制造商ID string
            String manufacturerId = upgradeData.getManufacturerId();
            // 逻辑如同上面的拨号点名称
            if(StringUtils.isNotBlank(manufacturerId)){
                // 将字符串转成用户指定编码的二进制字符数组
                byte[] b = manufacturerId.getBytes(charset);
                // 二进制字符串长度累加
                size = size + b.length;
                // 将二进制放到报文中
                bytesArray.add(b);
            }
            // 分隔符
            bytesArray.add(separator);
            size = size + 1;
            // 硬件版本号 string
            String hardwareVersion = upgradeData.getHardwareVersion();
            // 逻辑如同上面的拨号点名称
            if(StringUtils.isNotBlank(hardwareVersion)){
                // 将字符串转成用户指定编码的二进制字符数组
                byte[] b = hardwareVersion.getBytes(charset);
                // 二进制字符串长度累加
                size = size + b.length;
                // 将二进制放到报文中
                bytesArray.add(b);
            }
            // 分隔符
            bytesArray.add(separator);
            size = size + 1;
            // 固件版本号
            String firmwareVersion = upgradeData.getFirmwareVersion();
            // 逻辑如同上面的拨号点名称
            if(StringUtils.isNotBlank(firmwareVersion)){
                // 将字符串转成用户指定编码的二进制字符数组
                byte[] b = firmwareVersion.getBytes(charset);
                // 二进制字符串长度累加
                size = size + b.length;
                // 将二进制放到报文中
                bytesArray.add(b);
            }
            // 分隔符
            bytesArray.add(separator);
            size = size + 1;
            // 升级url string
            String upgradeUrl = upgradeData.getUpgradeUrl();
            // 逻辑如同上面的拨号点名称
            if(StringUtils.isNotBlank(upgradeUrl)){
                // 将字符串转成用户指定编码的二进制字符数组
                byte[] b = upgradeUrl.getBytes(charset);
                // 二进制字符串长度累加
                size = size + b.length;
                // 将二进制放到报文中
                bytesArray.add(b);
            }
            // 分隔符
            bytesArray.add(separator);
            // This is the ninth and last separator; the time limit after it has no separator
            // following it.
            size = size + 1;
            // 连接到指定服务器断开连接时限 type：word
            Integer timeLimit = upgradeData.getTimeLimit();
            // Like the port, the time limit is two bytes when present; when it is null the payload
            // ends with the separator.
            if(timeLimit != null){
                // word 类型是两字节
                byte[] b = ByteUtil.intToByteArray(timeLimit, 2);
                size = size + b.length;
                bytesArray.add(b);
            }
            // 拍平成二进制
            return ByteUtil.flatBytesListToByteArray(bytesArray, size);
        }
        return new byte[0];
    }
}
