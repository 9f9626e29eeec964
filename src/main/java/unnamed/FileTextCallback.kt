/*
 * Callback contract that receives a file together with its text.
 */
package unnamed

import java.io.File

/**
 * 接收文件及其文本内容。
 */
interface FileTextCallback {

    fun accept(file: File,jsonString:String)
}
