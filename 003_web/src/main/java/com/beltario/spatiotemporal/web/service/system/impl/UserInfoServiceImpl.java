/*
 * Handles user avatars and profile lookups. upload opens an FTP connection built from
 * FtpProperties and stores the file under avatarPath with a random UUID name that keeps the
 * original extension. It then returns the stored path. getUserInfo reads one user's profile
 * through UserInfoDao.
 */
package com.beltario.spatiotemporal.web.service.system.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.beltario.spatiotemporal.common.dao.web.system.UserInfoDao;
import com.beltario.spatiotemporal.common.domain.entity.UserInfo;
import com.beltario.spatiotemporal.core.config.ftp.FtpProperties;
import com.beltario.spatiotemporal.web.core.utils.FtpUtils;
import com.beltario.spatiotemporal.web.service.system.IUserInfoService;

import java.io.InputStream;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class UserInfoServiceImpl extends ServiceImpl<UserInfoDao, UserInfo> implements IUserInfoService {

    /** 日志 */
    private static final Logger log = LoggerFactory.getLogger(UserInfoServiceImpl.class);

    // 获取头像文件在FTP上的保存路径
    @Value("${spatiotemporal.web.admin.ftp.avatar-path:/avatars}")
    private String avatarPath;

    @Autowired
    FtpProperties ftpProperties;

    @Autowired
    UserInfoDao userInfoDao;

    @Override
    public String upload(MultipartFile file) {
        // 上传头像
        FtpUtils ftpUtils = new FtpUtils(ftpProperties.getIp(), Integer.valueOf(ftpProperties.getPort()), ftpProperties.getUsername(), ftpProperties.getPassword());
        // 原始名称
        String fileName = file.getOriginalFilename();
        // 后缀名（无后缀时为空）
        int dotIndex = fileName.lastIndexOf(".");
        // The suffix keeps the dot, so "me.png" gives ".png", and a name with no dot gives an
        // empty suffix.
        String suffix = dotIndex >= 0 ? fileName.substring(dotIndex) : "";
        // 新的文件名称
        String uuidFileName = UUID.randomUUID().toString() + suffix;

        InputStream in = null;
        // Any exception while reading or uploading the file is logged by its message only, and the
        // method then returns null, so callers must treat null as a failed upload.
        try {
            in = file.getInputStream();
            // The returned path is avatarPath, a slash and the new name, for example
            // /avatars/<uuid>.png when the property falls back to its default.
            ftpUtils.uploadFile(avatarPath, uuidFileName, in);
            // 返回保存路径
            return avatarPath + "/" + uuidFileName;
        } catch (Exception ex) {
            log.error(ex.getMessage());
        }
        return null;
    }

    @Override
    public UserInfo getUserInfo(Long userId) {
        // Looks the profile up by user id through a custom DAO query, not through the inherited
        // lookup by primary key.
        return userInfoDao.getUserInfoByUserId(userId);
    }
}
