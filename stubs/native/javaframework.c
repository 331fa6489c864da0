/*
 * Stand-in for the server's side of the context services (library javaframework): the server
 * that embeds the JVM cannot be had, so these functions answer from the "standin.*" settings
 * and print what the server would receive. Context and interface references are plain
 * allocations that carry the UIDs they were acquired for.
 */
#include <errno.h>
#include <pthread.h>
#include <sys/stat.h>

#include "standin.h"

/* ---- garvizo.jni.NativeSupportServicesImpl ---- */

JNIEXPORT jstring JNICALL Java_garvizo_jni_NativeSupportServicesImpl_internalGetMessage(JNIEnv *env, jclass cls, jlong result)
{
	const char *text = NULL;
	if (SI_OK <= result)
		text = "Success";
	else if (SI_NOT_FOUND == result)
		text = "Not found";
	else if (SI_ACCESS_DENIED == result)
		text = "Access denied";
	else if (SI_INVALID_ARGUMENT == result)
		text = "Invalid argument";
	else if (SI_INVALID_POINTER == result)
		text = "Invalid pointer";
	else if (SI_IO_ERROR == result)
		text = "I/O error";
	else if (SI_END_OF_STREAM == result)
		text = "End of stream";
	return NULL == text ? NULL : (*env)->NewStringUTF(env, text);
}

/* Hands out the thread's last error text once; NULL when there is none. */
JNIEXPORT jstring JNICALL Java_garvizo_jni_NativeSupportServicesImpl_internalGetLastErrorMessage(JNIEnv *env, jclass cls)
{
	if (0 == si_last_error[0])
		return NULL;
	jstring text = si_string(env, si_last_error, strlen(si_last_error));
	si_last_error[0] = 0;
	return text;
}

/* ---- garvizo.jni.context.NativeInterfaceStubImpl ---- */

typedef struct
{
	jint type[4];
} reference;

static reference *new_reference(JNIEnv *env, jintArray uid)
{
	reference *r = calloc(1, sizeof *r);
	(*env)->GetIntArrayRegion(env, uid, 0, 4, r->type);
	return r;
}

JNIEXPORT jlong JNICALL Java_garvizo_jni_context_NativeInterfaceStubImpl_internalAcquireInterface(JNIEnv *env, jobject self, jintArray contextType, jintArray interfaceType, jlongArray arguments)
{
	if (NULL == contextType || NULL == interfaceType || NULL == arguments || 4 != (*env)->GetArrayLength(env, contextType) || 4 != (*env)->GetArrayLength(env, interfaceType))
		return si_fail(SI_INVALID_ARGUMENT, "A context and an interface UID of four ints each are needed");
	jlong references[2] = {(jlong)(intptr_t)new_reference(env, contextType), (jlong)(intptr_t)new_reference(env, interfaceType)};
	(*env)->SetLongArrayRegion(env, arguments, 0, 2, references);
	return SI_OK;
}

JNIEXPORT jlong JNICALL Java_garvizo_jni_context_NativeInterfaceStubImpl_internalReleaseInterface(JNIEnv *env, jobject self, jintArray contextType, jintArray interfaceType, jlongArray arguments)
{
	jlong references[2];
	(*env)->GetLongArrayRegion(env, arguments, 0, 2, references);
	free((void *)(intptr_t)references[0]);
	free((void *)(intptr_t)references[1]);
	return SI_OK;
}

/* ---- garvizo.jni.context.LogServiceImpl ---- */

static const char *const s_levelNames[] = {"severe", "error", "warning", "info", "debug"};

static const char *level_name(jint level)
{
	return 99 == level ? "trace" : (0 <= level && level < 5 ? s_levelNames[level] : "?");
}

/* The level set by standin.loglevel (a name such as "info"), info when none is set. */
JNIEXPORT jlong JNICALL Java_garvizo_jni_context_LogServiceImpl_internalGetLogLevel(JNIEnv *env, jobject self, jlong ref, jstring componentID, jintArray logLevel)
{
	char *setting = si_setting(env, "loglevel");
	jint level = 3;
	if (NULL != setting)
	{
		for (level = 0; level < 5 && 0 != strcmp(setting, s_levelNames[level]); level++)
			;
		if (5 == level)
			level = 0 == strcmp(setting, "trace") ? 99 : -1;
	}
	if (-1 == level)
	{
		jlong failure = si_fail(SI_INVALID_ARGUMENT, "Unknown log level %s", setting);
		free(setting);
		return failure;
	}
	free(setting);
	(*env)->SetIntArrayRegion(env, logLevel, 0, 1, &level);
	return SI_OK;
}

/* The message text set by standin.logmessage.<component>.<messageID>. */
JNIEXPORT jlong JNICALL Java_garvizo_jni_context_LogServiceImpl_internalGetLogMessage(JNIEnv *env, jobject self, jlong ref, jstring componentID, jint messageID, jint language, jobjectArray logMessage)
{
	char *component = si_utf8(env, componentID, NULL);
	char *text = si_setting(env, "logmessage.%s.%d", component, (int)messageID);
	jlong result = SI_OK;
	if (NULL == text)
		result = si_fail(SI_NOT_FOUND, "No message %d for component %s", (int)messageID, component);
	else
		(*env)->SetObjectArrayElement(env, logMessage, 0, si_string(env, text, strlen(text)));
	free(component);
	free(text);
	return result;
}

JNIEXPORT jlong JNICALL Java_garvizo_jni_context_LogServiceImpl_internalLog(JNIEnv *env, jobject self, jlong ref, jstring componentID, jstring message, jint logLevel)
{
	char *component = si_utf8(env, componentID, NULL);
	char *text = si_utf8(env, message, NULL);
	si_printf(env, "LOG %s [%s] %s", level_name(logLevel), component, text);
	free(component);
	free(text);
	return SI_OK;
}

JNIEXPORT jlong JNICALL Java_garvizo_jni_context_LogServiceImpl_internalLogEx(JNIEnv *env, jobject self, jlong ref, jstring componentID, jint topLevel, jint messageID, jstring message, jint logLevel, jstring token, jstring fileName, jstring className, jint lineNumber, jstring methodName, jobjectArray parameters, jthrowable throwable)
{
	si_buffer line = {0};
	jstring strings[] = {componentID, message, token, fileName, className, methodName};
	char *text[6];
	int i;
	for (i = 0; i < 6; i++)
		text[i] = si_utf8(env, strings[i], NULL);
	si_appendf(&line, "LOG %s [%s] %s topLevel=%d messageID=%d token=%s location=%s:%d %s.%s parameters=[", level_name(logLevel), text[0], text[1], (int)topLevel, (int)messageID, text[2], text[3], (int)lineNumber, text[4], text[5]);
	for (i = 0; NULL != parameters && i < (*env)->GetArrayLength(env, parameters); i++)
	{
		char *parameter = si_utf8(env, (*env)->GetObjectArrayElement(env, parameters, i), NULL);
		si_appendf(&line, "%s%s", i ? ", " : "", parameter);
		free(parameter);
	}
	si_append(&line, "]", 1);
	if (NULL != throwable)
	{
		jclass objectClass = (*env)->FindClass(env, "java/lang/Object");
		jmethodID toString = (*env)->GetMethodID(env, objectClass, "toString", "()Ljava/lang/String;");
		char *description = si_utf8(env, (*env)->CallObjectMethod(env, throwable, toString), NULL);
		si_appendf(&line, " throwable=%s", description);
		free(description);
	}
	si_println(env, line.data, line.length);
	free(line.data);
	for (i = 0; i < 6; i++)
		free(text[i]);
	return SI_OK;
}

/* ---- garvizo.jni.context.ConfigurationImpl ---- */

/* Hands in the server's configuration object, which holds the text of standin.configuration. */
JNIEXPORT jlong JNICALL Java_garvizo_jni_context_ConfigurationImpl_internalGetConfiguration(JNIEnv *env, jobject self, jlong ref, jobjectArray configuration)
{
	char *text = si_setting(env, "configuration");
	jclass configurationClass = (*env)->FindClass(env, "garvizo/standin/StandInConfiguration");
	if (NULL == configurationClass)
	{
		free(text);
		return SI_NOT_FOUND;
	}
	jmethodID init = (*env)->GetMethodID(env, configurationClass, "<init>", "(Ljava/lang/String;)V");
	jobject object = (*env)->NewObject(env, configurationClass, init, si_string(env, text ? text : "", text ? strlen(text) : 0));
	(*env)->SetObjectArrayElement(env, configuration, 0, object);
	free(text);
	return SI_OK;
}

/* ---- garvizo.jni.io.NativeStreamAdapterImpl ---- */

JNIEXPORT jlong JNICALL Java_garvizo_jni_io_NativeStreamAdapterImpl_internalRead(JNIEnv *env, jobject self, jlong ref, jbyteArray buffer, jint offset, jint length, jintArray bytesRead)
{
	si_stream *stream = (si_stream *)(intptr_t)ref;
	char *data = malloc(length + 1);
	jint count = (jint)fread(data, 1, length, stream->file);
	jlong result = SI_OK;
	if (0 == count && 0 != length)
		result = ferror(stream->file) ? si_fail(SI_IO_ERROR, "Read failed") : SI_END_OF_STREAM;
	(*env)->SetByteArrayRegion(env, buffer, offset, count, (const jbyte *)data);
	(*env)->SetIntArrayRegion(env, bytesRead, 0, 1, &count);
	free(data);
	return result;
}

JNIEXPORT jlong JNICALL Java_garvizo_jni_io_NativeStreamAdapterImpl_internalWrite(JNIEnv *env, jobject self, jlong ref, jbyteArray buffer, jint offset, jint length, jintArray bytesWritten)
{
	si_stream *stream = (si_stream *)(intptr_t)ref;
	char *data = malloc(length + 1);
	(*env)->GetByteArrayRegion(env, buffer, offset, length, (jbyte *)data);
	jint count = (jint)fwrite(data, 1, length, stream->file);
	free(data);
	(*env)->SetIntArrayRegion(env, bytesWritten, 0, 1, &count);
	return count == length ? SI_OK : si_fail(SI_IO_ERROR, "Write failed");
}

JNIEXPORT jlong JNICALL Java_garvizo_jni_io_NativeStreamAdapterImpl_internalSeek(JNIEnv *env, jobject self, jlong ref, jlong offset, jbyte origin)
{
	static const int origins[] = {SEEK_SET, SEEK_CUR, SEEK_END};
	if (origin < 0 || origin > 2)
		return si_fail(SI_INVALID_ARGUMENT, "Unknown seek origin %d", (int)origin);
	return 0 == fseek(((si_stream *)(intptr_t)ref)->file, (long)offset, origins[(int)origin]) ? SI_OK : si_fail(SI_IO_ERROR, "Seek failed");
}

JNIEXPORT jlong JNICALL Java_garvizo_jni_io_NativeStreamAdapterImpl_internalFlush(JNIEnv *env, jobject self, jlong ref)
{
	return 0 == fflush(((si_stream *)(intptr_t)ref)->file) ? SI_OK : si_fail(SI_IO_ERROR, "Flush failed");
}

/* Makes the folders above path; path is changed and restored on the way. */
static void make_parents(char *path)
{
	char *slash;
	for (slash = strchr(path + 1, '/'); NULL != slash; slash = strchr(slash + 1, '/'))
	{
		*slash = 0;
		mkdir(path, 0777);
		*slash = '/';
	}
}

JNIEXPORT jlong JNICALL Java_garvizo_jni_io_NativeStreamAdapterImpl_internalCreateFileStream(JNIEnv *env, jclass cls, jstring location, jboolean createMissingDirectories, jboolean appendToExistingFile, jboolean outputStream, jlongArray references)
{
	char *path = si_utf8(env, location, NULL);
	if (createMissingDirectories)
		make_parents(path);
	FILE *file = fopen(path, !outputStream ? "rb" : (appendToExistingFile ? "ab" : "wb"));
	if (NULL == file)
	{
		jlong failure = si_fail(SI_NOT_FOUND, "Cannot open %s: %s", path, strerror(errno));
		free(path);
		return failure;
	}
	free(path);
	si_stream *stream = calloc(1, sizeof *stream);
	si_stream_ctrl *ctrl = calloc(1, sizeof *ctrl);
	stream->file = file;
	ctrl->stream = stream;
	jlong values[2] = {(jlong)(intptr_t)stream, (jlong)(intptr_t)ctrl};
	(*env)->SetLongArrayRegion(env, references, 0, 2, values);
	return SI_OK;
}

JNIEXPORT jlong JNICALL Java_garvizo_jni_io_NativeStreamAdapterImpl_internalDisposeStream(JNIEnv *env, jclass cls, jlongArray references)
{
	jlong values[2];
	(*env)->GetLongArrayRegion(env, references, 0, 2, values);
	si_stream_ctrl *ctrl = (si_stream_ctrl *)(intptr_t)values[1];
	if (NULL == ctrl || ctrl->stream != (si_stream *)(intptr_t)values[0])
		return si_fail(SI_INVALID_POINTER, "Not a stream created by internalCreateFileStream");
	int closed = fclose(ctrl->stream->file);
	free(ctrl->stream);
	free(ctrl);
	return 0 == closed ? SI_OK : si_fail(SI_IO_ERROR, "Close failed");
}

/* ---- garvizo.database.ConnectionProviderImpl ---- */

/* A connection to the JDBC URL that standin.datasource.<name> gives; NULL for an unknown name or a failed connect. */
JNIEXPORT jobject JNICALL Java_garvizo_database_ConnectionProviderImpl_internalGetConnection(JNIEnv *env, jobject self, jlong ref, jstring dataSource)
{
	char *name = si_utf8(env, dataSource, NULL);
	char *url = si_setting(env, "datasource.%s", name);
	jobject connection = NULL;
	if (NULL == url)
		si_fail(SI_NOT_FOUND, "No data source %s", name);
	else
	{
		jclass driverManager = (*env)->FindClass(env, "java/sql/DriverManager");
		jmethodID getConnection = (*env)->GetStaticMethodID(env, driverManager, "getConnection", "(Ljava/lang/String;)Ljava/sql/Connection;");
		connection = (*env)->CallStaticObjectMethod(env, driverManager, getConnection, si_string(env, url, strlen(url)));
		if ((*env)->ExceptionCheck(env))
		{
			(*env)->ExceptionClear(env);
			si_fail(SI_IO_ERROR, "Cannot connect to data source %s", name);
			connection = NULL;
		}
	}
	free(name);
	free(url);
	return connection;
}
