/*
 * Generates numbers made of an optional type prefix, a millisecond timestamp and a three-digit
 * counter that restarts each new millisecond. The counter and last time are static, so all
 * instances share them. They are updated while holding a Redisson distributed lock and the
 * instance monitor. A caller gets a RuntimeException when the lock is not acquired within the
 * wait.
 */
package com.beltario.spatiotemporal.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.redisson.api.RLock;
import org.redisson.api.RedissonClient;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 任务编号生成工具类
 */
@Component
public class NoUtils {

    private static final long ONE_STEP = 100;
    private static final String LOCK_NAME = "com:spatiotemporal:hdmap:taskno:lock_";

    private final RedissonClient redisson;

    @Autowired
    public NoUtils(RedissonClient redisson) {
        this.redisson = redisson;
    }

    /**
     * Millisecond of the last issued number; starts at class load time.
     */
    private static long lastTime = System.currentTimeMillis();
    /**
     * Sequence within lastTime; a count above 999 makes the %03d format produce more than three
     * digits.
     */
    private static short lastCount = 0;


    /**
     * 生成任务编号 时间+3位的流水号，这种方式可以保证生成任务编号生成在当前进程中是唯一的，但是不能保证再不同的进程中也是唯一的
     */
    public String generateNo() {
        return generateNo("");
    }


    /**
     * E.g. two calls in the same millisecond with type "T" give "T" plus the 17-digit time plus
     * "000", then the same prefix ending in "001".
     */
    public String generateNo(String type) {
        long time;
        short count;
        // 获取锁
        RLock lock = redisson.getLock(LOCK_NAME);
        try {
            // Waits at most one second for the lock; the lease expires after five seconds even if
            // unlock is never reached.
            boolean isLocked = lock.tryLock(1, 5, TimeUnit.SECONDS);
            if (!isLocked) {
                throw new RuntimeException("Failed to acquire lock.");
            }
            // 执行原子操作
            try {
                // 获取当前时间
                long now = System.currentTimeMillis();
                // Reading and writing both statics in one block keeps time and count consistent
                // for this call; the finally below is entered only once the lock is held.
                synchronized (this) {
                    if (now == lastTime) {
                        ++lastCount;
                    } else {
                        lastCount = 0;
                        lastTime = now;
                    }
                    // Copied to locals so the formatting after the lock is released uses this
                    // call's values.
                    time = lastTime;
                    count = lastCount;
                }
            } finally {
                // 释放锁
                lock.unlock();
            }
        } catch (InterruptedException e) {
            // Only an interruption sets the interrupt flag; a refused lock passes out as it is.
            Thread.currentThread().interrupt();
            throw new RuntimeException("Interrupted while trying to acquire lock.", e);
        }

        // 格式化输出
        return type + transferLongToDate(time) + String.format("%03d", count);
    }

    /**
     * 将时间戳转换成时间格式
     *
     * @param millSec 时间戳
     * @return yyyyMMddHHmmssSSS格式时间
     */
    private String transferLongToDate(Long millSec) {
        // A new formatter per call, since SimpleDateFormat keeps mutable state; it formats in the
        // JVM default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        Date date = new Date(millSec);
        return sdf.format(date);
    }
}
