/*
 * Stand-in for the server's side of garvizo.database.StrsInputStream (library StrsInputStream):
 * the native pointer is a stand-in stream reference, as internalCreateFileStream fills it, and
 * reading it reads that stream's file. Returns the byte count, 0 at the end, -1 on failure.
 */
#include "standin.h"

JNIEXPORT jint JNICALL Java_garvizo_database_StrsInputStream_internalRead(JNIEnv *env, jobject self, jlong nativePtr, jbyteArray buffer, jint pos, jint size)
{
	si_stream *stream = (si_stream *)(intptr_t)nativePtr;
	if (NULL == stream)
		return -1;
	char *data = malloc(size + 1);
	size_t count = fread(data, 1, size, stream->file);
	(*env)->SetByteArrayRegion(env, buffer, pos, (jsize)count, (const jbyte *)data);
	free(data);
	return 0 == count && ferror(stream->file) ? -1 : (jint)count;
}
