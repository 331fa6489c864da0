/*
 * Stand-in for the server's side of garvizo.connector.StrsInDataQueue (library StrsInDataQueue):
 * collects a job's data and attributes per native pointer and prints the whole job when an event
 * ends it (INEVENT_JOBEND or INEVENT_EOF).
 */
#include <pthread.h>

#include "standin.h"

typedef struct queue
{
	jlong nativePtr;
	long jobsEnded;
	si_buffer data;
	si_buffer header;
	char *extJobId;
	char *name;
	char *owner;
	int priority;
	struct queue *next;
} queue;

static queue *s_queues;
static pthread_mutex_t s_lock = PTHREAD_MUTEX_INITIALIZER;

/* The queue of a native pointer; created on first use. Callers hold s_lock. */
static queue *find(jlong nativePtr)
{
	queue *q;
	for (q = s_queues; NULL != q; q = q->next)
	{
		if (q->nativePtr == nativePtr)
			return q;
	}
	q = calloc(1, sizeof *q);
	q->nativePtr = nativePtr;
	q->next = s_queues;
	s_queues = q;
	return q;
}

static void replace(char **field, char *value)
{
	free(*field);
	*field = value;
}

static jint put(jlong nativePtr, const char *data, size_t length)
{
	pthread_mutex_lock(&s_lock);
	si_append(&find(nativePtr)->data, data, length);
	pthread_mutex_unlock(&s_lock);
	return 1;
}

JNIEXPORT jint JNICALL Java_garvizo_connector_StrsInDataQueue_internalPut(JNIEnv *env, jobject self, jlong nativePtr, jbyte character)
{
	return put(nativePtr, (const char *)&character, 1);
}

JNIEXPORT jint JNICALL Java_garvizo_connector_StrsInDataQueue_internalPutArray(JNIEnv *env, jobject self, jlong nativePtr, jbyteArray data, jint length)
{
	jbyte *bytes = (*env)->GetByteArrayElements(env, data, NULL);
	jint result = put(nativePtr, (const char *)bytes, length);
	(*env)->ReleaseByteArrayElements(env, data, bytes, JNI_ABORT);
	return result;
}

JNIEXPORT jint JNICALL Java_garvizo_connector_StrsInDataQueue_internalPutString(JNIEnv *env, jobject self, jlong nativePtr, jstring text)
{
	size_t length;
	char *bytes = si_utf8(env, text, &length);
	jint result = put(nativePtr, bytes, length);
	free(bytes);
	return result;
}

JNIEXPORT jint JNICALL Java_garvizo_connector_StrsInDataQueue_internalSignalEvent(JNIEnv *env, jobject self, jlong nativePtr, jint event)
{
	si_buffer job = {0};
	pthread_mutex_lock(&s_lock);
	queue *q = find(nativePtr);
	si_appendf(&job, "EVENT %d job=%ld", (int)event, q->jobsEnded + 1);
	if (3 == event || 6 == event) /* INEVENT_JOBEND, INEVENT_EOF */
	{
		si_appendf(&job, "\nJOB %ld extJobId=%s name=%s owner=%s priority=%d header={%.*s} bytes=%lu\n", q->jobsEnded + 1,
			q->extJobId ? q->extJobId : "", q->name ? q->name : "", q->owner ? q->owner : "", q->priority,
			(int)q->header.length, q->header.data ? q->header.data : "", (unsigned long)q->data.length);
		if (q->data.length)
			si_append(&job, q->data.data, q->data.length);
		q->jobsEnded++;
		q->data.length = 0;
		q->header.length = 0;
		replace(&q->extJobId, NULL);
		replace(&q->name, NULL);
		replace(&q->owner, NULL);
		q->priority = 0;
	}
	pthread_mutex_unlock(&s_lock);
	si_println(env, job.data, job.length);
	free(job.data);
	return 1;
}

JNIEXPORT void JNICALL Java_garvizo_connector_StrsInDataQueue_internalSetExtJobId(JNIEnv *env, jobject self, jlong nativePtr, jstring value)
{
	char *text = si_utf8(env, value, NULL);
	pthread_mutex_lock(&s_lock);
	replace(&find(nativePtr)->extJobId, text);
	pthread_mutex_unlock(&s_lock);
}

/* The internal id of the current job: the jobs ended on this queue so far, plus one. */
JNIEXPORT jlong JNICALL Java_garvizo_connector_StrsInDataQueue_internalGetInternalJobId(JNIEnv *env, jobject self, jlong nativePtr)
{
	pthread_mutex_lock(&s_lock);
	jlong id = find(nativePtr)->jobsEnded + 1;
	pthread_mutex_unlock(&s_lock);
	return id;
}

JNIEXPORT void JNICALL Java_garvizo_connector_StrsInDataQueue_internalSetJobName(JNIEnv *env, jobject self, jlong nativePtr, jstring value)
{
	char *text = si_utf8(env, value, NULL);
	pthread_mutex_lock(&s_lock);
	replace(&find(nativePtr)->name, text);
	pthread_mutex_unlock(&s_lock);
}

JNIEXPORT void JNICALL Java_garvizo_connector_StrsInDataQueue_internalSetJobOwner(JNIEnv *env, jobject self, jlong nativePtr, jstring value)
{
	char *text = si_utf8(env, value, NULL);
	pthread_mutex_lock(&s_lock);
	replace(&find(nativePtr)->owner, text);
	pthread_mutex_unlock(&s_lock);
}

JNIEXPORT void JNICALL Java_garvizo_connector_StrsInDataQueue_internalSetHeaderValue(JNIEnv *env, jobject self, jlong nativePtr, jstring key, jstring value, jboolean more)
{
	char *k = si_utf8(env, key, NULL);
	char *v = si_utf8(env, value, NULL);
	pthread_mutex_lock(&s_lock);
	queue *q = find(nativePtr);
	si_appendf(&q->header, "%s%s=%s", q->header.length ? ", " : "", k, v);
	pthread_mutex_unlock(&s_lock);
	free(k);
	free(v);
}

JNIEXPORT void JNICALL Java_garvizo_connector_StrsInDataQueue_internalSetJobPriority(JNIEnv *env, jobject self, jlong nativePtr, jint priority)
{
	pthread_mutex_lock(&s_lock);
	find(nativePtr)->priority = priority;
	pthread_mutex_unlock(&s_lock);
}
