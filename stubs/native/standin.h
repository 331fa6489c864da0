/*
 * Stand-in for the server's native side: the server that embeds the JVM cannot be had here, so
 * these plain C functions play its part for the Java classes' native methods. What the server
 * would know comes from JVM system properties named "standin.*"; what it would receive is
 * printed to standard output (System.out), one line each. Shared helpers for all four libraries.
 */
#ifndef STANDIN_H
#define STANDIN_H

#include <jni.h>
#include <stdarg.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

/* Result codes: 0 is success, failures are negative 32-bit codes sign-extended to a jlong. */
#define SI_CODE(c) ((jlong)(int32_t)(c))
#define SI_OK 0
#define SI_NOT_FOUND SI_CODE(0x80000001u)
#define SI_ACCESS_DENIED SI_CODE(0x80000002u)
#define SI_INVALID_ARGUMENT SI_CODE(0x80000003u)
#define SI_INVALID_POINTER SI_CODE(0x80000004u)
#define SI_IO_ERROR SI_CODE(0x80000005u)
#define SI_END_OF_STREAM SI_CODE(0x80010000u)

/* The thread's last error text; javaframework hands it to NativeSupportServicesImpl. */
static __thread char si_last_error[512];

/* Sets the thread's last error text and returns code, for "return si_fail(code, ...)". */
static inline jlong si_fail(jlong code, const char *fmt, ...)
{
	va_list args;
	va_start(args, fmt);
	vsnprintf(si_last_error, sizeof si_last_error, fmt, args);
	va_end(args);
	return code;
}

/* A growing byte buffer. */
typedef struct
{
	char *data;
	size_t length;
	size_t capacity;
} si_buffer;

/* Makes room for length more bytes and a terminating zero. */
static inline void si_reserve(si_buffer *b, size_t length)
{
	if (b->length + length + 1 > b->capacity)
	{
		b->capacity = (b->length + length + 1) * 2;
		b->data = realloc(b->data, b->capacity);
	}
}

static inline void si_append(si_buffer *b, const char *data, size_t length)
{
	si_reserve(b, length);
	memcpy(b->data + b->length, data, length);
	b->length += length;
	b->data[b->length] = 0;
}

/* Appends formatted text, however long. */
static inline void si_vappendf(si_buffer *b, const char *fmt, va_list args)
{
	va_list copy;
	va_copy(copy, args);
	int length = vsnprintf(NULL, 0, fmt, copy);
	va_end(copy);
	si_reserve(b, length);
	vsnprintf(b->data + b->length, length + 1, fmt, args);
	b->length += length;
}

static inline void si_appendf(si_buffer *b, const char *fmt, ...)
{
	va_list args;
	va_start(args, fmt);
	si_vappendf(b, fmt, args);
	va_end(args);
}

/* Returns a malloc'ed UTF-8 copy of s ("(null)" for null); *length gets its byte count. */
static inline char *si_utf8(JNIEnv *env, jstring s, size_t *length)
{
	if (NULL == s)
	{
		if (length) *length = 6;
		return strdup("(null)");
	}
	jclass stringClass = (*env)->FindClass(env, "java/lang/String");
	jmethodID getBytes = (*env)->GetMethodID(env, stringClass, "getBytes", "(Ljava/lang/String;)[B");
	jbyteArray bytes = (*env)->CallObjectMethod(env, s, getBytes, (*env)->NewStringUTF(env, "UTF-8"));
	jsize n = (*env)->GetArrayLength(env, bytes);
	char *result = malloc(n + 1);
	(*env)->GetByteArrayRegion(env, bytes, 0, n, (jbyte *)result);
	result[n] = 0;
	if (length) *length = n;
	return result;
}

/* Makes a Java string of UTF-8 bytes. */
static inline jstring si_string(JNIEnv *env, const char *data, size_t length)
{
	jclass stringClass = (*env)->FindClass(env, "java/lang/String");
	jmethodID init = (*env)->GetMethodID(env, stringClass, "<init>", "([BLjava/lang/String;)V");
	jbyteArray bytes = (*env)->NewByteArray(env, (jsize)length);
	(*env)->SetByteArrayRegion(env, bytes, 0, (jsize)length, (const jbyte *)data);
	return (*env)->NewObject(env, stringClass, init, bytes, (*env)->NewStringUTF(env, "UTF-8"));
}

/* Makes a Java string of zero-terminated UTF-8 text. */
static inline jstring to_jstring(JNIEnv *env, const char *text)
{
	return si_string(env, text, strlen(text));
}

/* Prints a line of UTF-8 text through System.out. */
static inline void si_println(JNIEnv *env, const char *data, size_t length)
{
	jclass systemClass = (*env)->FindClass(env, "java/lang/System");
	jfieldID outField = (*env)->GetStaticFieldID(env, systemClass, "out", "Ljava/io/PrintStream;");
	jobject out = (*env)->GetStaticObjectField(env, systemClass, outField);
	jclass printStreamClass = (*env)->GetObjectClass(env, out);
	jmethodID println = (*env)->GetMethodID(env, printStreamClass, "println", "(Ljava/lang/String;)V");
	(*env)->CallVoidMethod(env, out, println, si_string(env, data, length));
}

static inline void si_printf(JNIEnv *env, const char *fmt, ...)
{
	si_buffer line = {0};
	va_list args;
	va_start(args, fmt);
	si_vappendf(&line, fmt, args);
	va_end(args);
	si_println(env, line.data, line.length);
	free(line.data);
}

/* Reads the setting "standin.<name>" (a JVM system property); returns a malloc'ed UTF-8 copy or NULL. */
static inline char *si_setting(JNIEnv *env, const char *fmt, ...)
{
	char name[512] = "standin.";
	va_list args;
	va_start(args, fmt);
	vsnprintf(name + 8, sizeof name - 8, fmt, args);
	va_end(args);
	jclass systemClass = (*env)->FindClass(env, "java/lang/System");
	jmethodID getProperty = (*env)->GetStaticMethodID(env, systemClass, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
	jstring value = (*env)->CallStaticObjectMethod(env, systemClass, getProperty, to_jstring(env, name));
	return NULL == value ? NULL : si_utf8(env, value, NULL);
}

/* A stand-in stream: a file that internalCreateFileStream opened. Its control reference points at it. */
typedef struct
{
	FILE *file;
} si_stream;

typedef struct
{
	si_stream *stream;
} si_stream_ctrl;

#endif
