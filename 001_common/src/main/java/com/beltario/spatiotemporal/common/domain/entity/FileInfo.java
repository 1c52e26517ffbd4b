/*
 * Maps a row of dr_file_info: name, address, size in bytes and type of a stored file. fileSize is
 * a Long, so sizes above 2 GB fit.
 */
package com.beltario.spatiotemporal.common.domain.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import lombok.Data;

import java.io.Serializable;

/**
 * <p>
 * 文件
 * </p>
 */
@Data
@TableName("dr_file_info")
public class FileInfo implements Serializable {

    private static final long serialVersionUID = 494386129110077859L;

    /**
     * The database assigns the id on insert. It goes to JSON as a string, so large ids stay exact
     * in JavaScript.
     */
    @TableId(value = "id", type = IdType.AUTO)
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    /**
     * 文件名
     */
    private String fileName;

    /**
     * 文件地址
     */
    private String fileUrl;

    /**
     * 文件大小（字节）
     */
    private Long fileSize;

    /**
     * 文件类型
     */
    private String fileType;
}
